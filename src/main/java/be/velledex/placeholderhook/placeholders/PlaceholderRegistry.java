package be.velledex.placeholderhook.placeholders;

import be.velledex.placeholderhook.PlaceholderManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Function;

import org.bukkit.OfflinePlayer;

public class PlaceholderRegistry {
	private static PlaceholderManager placeholderManager = null;
	private static final LinkedHashMap<String, Function<OfflinePlayer, String>> placeholders =
			new LinkedHashMap<String, Function<OfflinePlayer, String>>();

	/**
	 * Keep the placeholder manager of the hooked placeholder plugin
	 * 
	 * @param manager
	 *            Placeholder manager
	 */
	public static void register(PlaceholderManager manager) {
		placeholderManager = manager;
	}

	/**
	 * Get the placeholder manager, to list and replace the hooked plugin's
	 * placeholders
	 * 
	 * @return Placeholder manager
	 */
	public static PlaceholderManager getPlaceholderManager() {
		return placeholderManager;
	}

	/**
	 * Add a placeholder that PlaceholderHook serves
	 * 
	 * @param placeholder
	 *            Placeholder text, such as {player}
	 * @param replacer
	 *            Its value for a player
	 */
	public static void addPlaceholder(String placeholder, Function<OfflinePlayer, String> replacer) {
		placeholders.put(placeholder, replacer);
	}

	/**
	 * Get the placeholders that PlaceholderHook serves
	 * 
	 * @return Placeholder texts
	 */
	public static List<String> getPlaceholders() {
		return new ArrayList<String>(placeholders.keySet());
	}

	/**
	 * Get the value of a placeholder for a player
	 * 
	 * @param placeholder
	 *            Placeholder text
	 * @param player
	 *            Player
	 * @return Value
	 */
	public static String getResult(String placeholder, OfflinePlayer player) {
		return placeholders.get(placeholder).apply(player);
	}

	/**
	 * Forget the added placeholders
	 */
	public static void clear() {
		placeholders.clear();
	}
}
