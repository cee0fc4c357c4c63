package be.velledex.placeholderhook.placeholders;

import org.bukkit.Bukkit;

public class ExtraPlaceholders {
	/**
	 * Add the extra placeholders: {online}, the number of online players
	 */
	public ExtraPlaceholders() {
		PlaceholderRegistry.addPlaceholder("{online}", player -> String.valueOf(Bukkit.getOnlinePlayers().size()));
	}
}
