package be.velledex.placeholderhookcore.log;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class ConsoleLogger {
	/**
	 * Log a line to the console
	 * 
	 * @param message
	 *            Message
	 */
	public static void info(String message) {
		Bukkit.getLogger().info(message);
	}

	/**
	 * Log a line to the console with its &amp; colour codes translated
	 * 
	 * @param message
	 *            Message
	 */
	public static void message(String message) {
		info(ChatColor.translateAlternateColorCodes('&', message));
	}
}
