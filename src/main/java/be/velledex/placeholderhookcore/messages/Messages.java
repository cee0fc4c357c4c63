/*
 * Resolves message keys to YAML text, choosing a player's language file when more than one
 * language file is loaded. The constructor loads the file for the given language as the default
 * and scans the plugin's lang folder for files named lang_*, registering each under a short
 * language code. Lookups are static and read state left by the last constructed instance. If no
 * instance exists yet, getMessage and setDefaultMessage first create one for language "temp" and
 * load the defaults. Defaults are written on a later server tick, and only for keys the file does
 * not already have.
 */
package be.velledex.placeholderhookcore.messages;

import be.velledex.placeholderhookcore.BasePlugin;
import be.velledex.placeholderhookcore.config.LanguageConfig;
import be.velledex.placeholderhookcore.log.ConsoleLogger;
import be.velledex.placeholderhookcore.player.locale.PlayerLocale;

import java.io.File;
import java.io.IOException;
import java.util.TreeMap;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Messages {
	private String language = "en";
	private Plugin plugin = null;
	private static LanguageConfig defaultConfig = null;
	/**
	 * Keyed by the lowercased language code taken from each lang_* file name, and shared by every
	 * instance.
	 */
	private static TreeMap<String, LanguageConfig> languageConfigs = new TreeMap<String, LanguageConfig>();
	/**
	 * Every key and value passed to setDefaultMessage is recorded here, but nothing shown reads it
	 * back.
	 */
	private static TreeMap<String, Object> pendingDefaults = new TreeMap<String, Object>();
	private static Messages instance = null;

	private int revision = 1;

	private boolean initialized = false;

	/**
	 * Messages constructor
	 * 
	 * @param plugin
	 *            BasePlugin
	 * @param language
	 *            Language short
	 */
	@SuppressWarnings("unused")
	public Messages(final Plugin plugin, String language) {

		setLanguage(language);
		setPlugin(plugin);
		// defaultConfig is static, so each new instance replaces the default language for all
		// static lookups.
		defaultConfig = new LanguageConfig(plugin, "lang", "lang_" + language);
		Messages.instance = this;
		// Load other languages
		File folder = new File(plugin.getDataFolder() + "/lang");
		File[] listOfFiles = folder.listFiles();
		for (int i = 0; i < listOfFiles.length; i++) {
			// Only regular files whose names begin with lang_ are registered. The code keeps the
			// part after the first underscore, lowercases it and strips ".yml": lang_en.yml gives
			// "en", while lang_pt_BR.yml gives "pt".
			if (listOfFiles[i].isFile()) {
				// Check if file starts with 'lang_'
				if (listOfFiles[i].getName().startsWith("lang_")) {
					// Yes is a language file!
					String lang = listOfFiles[i].getName().split("_")[1].toLowerCase().replace(".yml", "");
					ConsoleLogger.info("Loading language file: " + "lang_" + lang);
					// The constructor's own language reuses the default config object, so both
					// maps point at one config. A later file with the same code replaces the
					// earlier entry.
					languageConfigs.put(lang, lang.equals(language) ? defaultConfig
							: new LanguageConfig(plugin, "lang", "lang_" + lang));
				}
			}
		}

	}

	/**
	 * Get colored chat prefix
	 * 
	 * @param error
	 *            Error
	 * @param sender
	 *            Sender
	 * @return Colored prefix
	 */
	public static String getPrefix(boolean error, Object sender) {
		String prefix = "";
		if (error) {
			prefix = getMessageForSender("prefix-error", sender);
		} else {
			prefix = getMessageForSender("prefix", sender);
		}
		// Falls back to the normal prefix when the chosen text is empty or is the missing-key
		// marker for prefix-error.
		if (prefix.isEmpty() || prefix.equals("&cMissing message for: &oprefix-error")) {
			prefix = getMessageForSender("prefix", sender);
		}
		return prefix;
	}

	/**
	 * Get the translated message
	 * 
	 * @param message
	 *            Message key
	 * @return Translated message
	 */
	public static String getMessage(String message) {
		// The temporary instance sets defaultConfig before loadDefaults runs, so setDefaultMessage
		// does not create another instance.
		if (defaultConfig == null) {
			Messages messages = new Messages(BasePlugin.getInstance(), "temp");
			messages.loadDefaults();
		}

		YamlConfiguration config = defaultConfig.getConfig();
		String data = config.getString(message);
		if (data == null) {
			// A missing key yields a visible marker rather than null, so callers can always
			// concatenate the result.
			data = "&cMissing message for: &o" + message;
		}
		return data;
	}

	/**
	 * Get the message for a certain sender
	 * 
	 * @param message
	 *            Message key
	 * @param sender
	 *            Message sender
	 * @return Translated message
	 */
	@SuppressWarnings("deprecation")
	public static String getMessageForSender(String message, Object sender) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			// With exactly one language registered, the player's locale is ignored and the default
			// config answers.
			if (languageConfigs.size() != 1) {
				// Get player language
				String playerLang = PlayerLocale.getLocale(player).split("_")[0];
				if (languageConfigs.containsKey(playerLang)) {
					LanguageConfig langConfig = languageConfigs.get(playerLang);
					YamlConfiguration config = langConfig.getConfig();
					String data = config.getString(message);
					// A key missing from the player's language file returns the marker and does
					// not fall back to the default file.
					if (data == null) {
						data = "&cMissing message for: &o" + message;
					}
					return data;
				}
			}
		}
		return getMessage(message);
	}

	/**
	 * Set the default message
	 * 
	 * @param key
	 *            Message key
	 * @param message
	 *            Message content
	 */
	public void setDefaultMessage(final String key, final Object message) {
		if (defaultConfig == null) {
			Messages messages = new Messages(BasePlugin.getInstance(), "temp");
			messages.loadDefaults();
		}
		pendingDefaults.put(key, message);
		// The write is deferred to a later tick on the server's main thread through this
		// instance's plugin, so a value set here is not yet in the config when the method returns.
		BasePlugin.getInstance().getServer().getScheduler().runTask(plugin, new Runnable() {
			@Override
			public void run() {
				YamlConfiguration config = defaultConfig.getConfig();
				Object data = config.get(key);
				// Values already present in the file win, so admin edits survive later calls.
				if (data == null) {
					config.set(key, message);

					try {
						config.save(defaultConfig.getFile());
					} catch (IOException e) {
					}
				}
			}
		});

	}

	public Plugin getPlugin() {
		return plugin;
	}

	public void setPlugin(Plugin plugin) {
		this.plugin = plugin;
	}

	/**
	 * Set the default language
	 * 
	 * @param language
	 *            Default language
	 */
	public void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * Load the default messages
	 */
	public void loadDefaults() {
		// For a plugin named "Demo" this stores "&f[&9Demo&f] ".
		setDefaultMessage("prefix", "&f[&9" + getPlugin().getName() + "&f] ");
		setDefaultMessage("config-reload", "&aConfiguration reloaded!");
		setDefaultMessage("config-reset", "&cConfiguration has been reset!");
		setDefaultMessage("no-permission", "&cYou do not have permissions!");
		setDefaultMessage("invalid-arguments", "&cInvalid arguments!");
		setDefaultMessage("no-console", "&cThis command can only be used ingame");
		// The {PAGES} token is stored literally in the file.
		setDefaultMessage("list-page-range", "&cThe page can be from 1-{PAGES}!");
		setDefaultMessage("list-noitems", "&cNo items found!");
	}

}
