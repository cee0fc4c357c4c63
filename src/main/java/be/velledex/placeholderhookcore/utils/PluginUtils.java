package be.velledex.placeholderhookcore.utils;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class PluginUtils {
	/**
	 * Check if a plugin does exists
	 * 
	 * @param pluginName
	 *            Minecraft plugin name
	 * @return Plugin does exists and was loaded or not
	 */
	public static boolean isPluginPresent(String pluginName) {
		// True whenever the plugin manager knows the name. Whether the plugin is enabled is not
		// checked.
		Plugin pl = Bukkit.getPluginManager().getPlugin(pluginName);
		if (pl == null) {
			return false;
		}
		return true;
	}

	/**
	 * Get an instance of a plugin
	 * 
	 * @param pluginName
	 *            Plugin name
	 * @return Plugin (null if plugin is not present)
	 */
	public static Plugin getPlugin(String pluginName) {
		// Returns null when no plugin has this name.
		return Bukkit.getPluginManager().getPlugin(pluginName);
	}
}
