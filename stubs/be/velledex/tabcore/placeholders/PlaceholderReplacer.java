/*
 * Stand-in for Tab's placeholder replacer: gives a placeholder's value for a player.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

public abstract class PlaceholderReplacer {
	private final boolean online;
	private final boolean requiresPlayer;

	public PlaceholderReplacer(boolean online, boolean requiresPlayer) {
		this.online = online;
		this.requiresPlayer = requiresPlayer;
	}

	public boolean isOnline() {
		return online;
	}

	public boolean isRequiresPlayer() {
		return requiresPlayer;
	}

	public abstract String getResult(String placeholder, OfflinePlayer player);
}
