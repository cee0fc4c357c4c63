package be.velledex.placeholderhook.placeholders;

public class CorePlaceholders {
	/**
	 * Add the core placeholders: {player}, the player's name
	 */
	public CorePlaceholders() {
		PlaceholderRegistry.addPlaceholder("{player}", player -> player.getName());
	}
}
