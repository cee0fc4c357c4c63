package be.velledex.placeholderhookcore.config;

import be.velledex.placeholderhookcore.BasePlugin;
import be.velledex.placeholderhookcore.common.PluginException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.configuration.file.YamlConfiguration;

public class Configuration {
	private static YamlConfiguration config = null;

	/**
	 * Load config.yml from the data folder, writing the bundled config.yml
	 * there first when it is missing
	 * 
	 * @param revision
	 *            Configuration revision
	 */
	public static void load(int revision) {
		File file = new File(BasePlugin.getInstance().getDataFolder(), "config.yml");
		if (!file.exists()) {
			file.getParentFile().mkdirs();
			try (InputStream bundled = Configuration.class.getResourceAsStream("/config.yml")) {
				Files.copy(bundled, file.toPath());
			} catch (IOException e) {
				throw new PluginException(e);
			}
		}
		config = YamlConfiguration.loadConfiguration(file);
	}

	/**
	 * Get the loaded configuration
	 * 
	 * @return Configuration
	 */
	public static YamlConfiguration getConfig() {
		return config;
	}
}
