/*
 * Stand-in for AnimatedNames's placeholder replacer: gives a placeholder's value for a player.
 */
package be.velledex.animatednamescore.placeholders;

import org.bukkit.OfflinePlayer;

public abstract class PlaceholderReplacer {
	private final boolean online;

	public PlaceholderReplacer(boolean online) {
		this.online = online;
	}

	public boolean isOnline() {
		return online;
	}

	public abstract String getResult(String placeholder, OfflinePlayer player);
}
