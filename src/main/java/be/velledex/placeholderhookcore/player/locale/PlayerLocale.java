package be.velledex.placeholderhookcore.player.locale;

import org.bukkit.entity.Player;

public class PlayerLocale {
	/**
	 * Get the client locale of a player
	 * 
	 * @param player
	 *            Player
	 * @return Locale, such as nl_NL
	 */
	public static String getLocale(Player player) {
		// No fallback here: the value is whatever locale the client reported
		return player.getLocale();
	}
}
