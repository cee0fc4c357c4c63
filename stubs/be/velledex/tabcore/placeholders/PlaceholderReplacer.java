/*
 * Stand-in for Tab's placeholder replacer: gives a placeholder's value for a player.
 */
package be.velledex.tabcore.placeholders;

import hosts.HostPlaceholder;

public abstract class PlaceholderReplacer extends HostPlaceholder.Replacer {
	private final boolean requiresPlayer;

	public PlaceholderReplacer(boolean online, boolean requiresPlayer) {
		super(online);
		this.requiresPlayer = requiresPlayer;
	}

	public boolean isRequiresPlayer() {
		return requiresPlayer;
	}
}
