package be.velledex.placeholderhookcore;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BasePlugin extends JavaPlugin {
	private static BasePlugin instance = null;

	/**
	 * Get the running plugin
	 * 
	 * @return Plugin instance
	 */
	public static BasePlugin getInstance() {
		return instance;
	}

	/**
	 * Keep the instance, then load and register the plugin's parts
	 */
	@Override
	public void onEnable() {
		instance = this;
		PluginManager pm = Bukkit.getPluginManager();
		loadDependencies(pm);
		loadConfiguration();
		registerManagers();
		registerListeners(pm);
		registerCommands();
		registerSchedulers();
		registerChannels();
	}

	/**
	 * Cancel the plugin's scheduled tasks
	 */
	@Override
	public void onDisable() {
		Bukkit.getScheduler().cancelTasks(this);
	}

	/**
	 * Disable the plugin through the plugin manager
	 */
	public void disablePlugin() {
		Bukkit.getPluginManager().disablePlugin(this);
	}

	/**
	 * Load the plugins this plugin depends on
	 * 
	 * @param pm
	 *            Plugin manager
	 */
	public void loadDependencies(PluginManager pm) {
	}

	/**
	 * Load the configuration
	 */
	public void loadConfiguration() {
	}

	/**
	 * Register the managers
	 */
	public void registerManagers() {
	}

	/**
	 * Register the event listeners
	 * 
	 * @param pm
	 *            Plugin manager
	 */
	public void registerListeners(PluginManager pm) {
	}

	/**
	 * Register the commands
	 */
	public void registerCommands() {
	}

	/**
	 * Register the scheduled tasks
	 */
	public void registerSchedulers() {
	}

	/**
	 * Register the plugin channels
	 */
	public void registerChannels() {
	}
}
