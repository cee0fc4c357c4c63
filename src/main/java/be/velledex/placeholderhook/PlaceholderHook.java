/*
 * Plugin entry class built on the BasePlugin lifecycle, adding two steps of its own. Reloading
 * configuration first cancels this plugin's scheduled tasks and resets PluginState before loading.
 * Registering managers builds the messages from the configured language, fills their defaults and
 * then sets up placeholders. Every other lifecycle hook only calls the superclass.
 */
package be.velledex.placeholderhook;

import be.velledex.placeholderhookcore.BasePlugin;
import be.velledex.placeholderhookcore.config.Configuration;
import be.velledex.placeholderhookcore.log.ConsoleLogger;
import be.velledex.placeholderhookcore.messages.Messages;
import be.velledex.placeholderhookcore.state.PluginState;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;

public class PlaceholderHook extends BasePlugin {

	@Override
	public void onEnable() {
		/*
		 * Init Base
		 */
		super.onEnable();
	}

	@Override
	public void onDisable() {
		super.onDisable();
	}

	@Override
	public void loadDependencies(PluginManager pm) {
		super.loadDependencies(pm);
	}

	@Override
	public void loadConfiguration() {
		/* Cancel all pending tasks */
		Bukkit.getScheduler().cancelTasks(this);

		/* Reload config */
		PluginState.reset();
		Configuration.load(1);
		super.loadConfiguration();
	}

	@Override
	public void registerListeners(PluginManager pm) {
		super.registerListeners(pm);
	}

	@Override
	public void registerCommands() {
		super.registerCommands();
	}

	@Override
	public void registerManagers() {
		super.registerManagers();
		ConsoleLogger.info("Loading messages ...");
		// The language comes from the "lang" key, so configuration must already be loaded when
		// this runs.
		Messages messages = new Messages(this,
				Configuration.getConfig().getString("lang"));
		DefaultMessages.setDefaultMessages(messages);
		// Placeholders are set up after the default messages exist, because the PlaceholderManager
		// constructor logs through Messages.getPrefix.
		initPlaceholders();
	}

	public void initPlaceholders() {
		/* Load placeholders */
		ConsoleLogger.info("Loading placeholders ...");
		PlaceholderManager placeholderManager = new PlaceholderManager(this);
		placeholderManager.registerPlaceholders();
	}

	@Override
	public void registerSchedulers() {
		super.registerSchedulers();
	}

	@Override
	public void registerChannels() {
		super.registerChannels();
	}
}
