package be.velledex.placeholderhookcore.config;

import be.velledex.placeholderhookcore.common.PluginException;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class LanguageConfig {
	private final File file;
	private final YamlConfiguration config;

	/**
	 * Language file &lt;data folder&gt;/&lt;folder&gt;/&lt;name&gt;.yml, created
	 * with its folders when missing, then loaded
	 * 
	 * @param plugin
	 *            Plugin
	 * @param folder
	 *            Folder in the data folder
	 * @param name
	 *            File name without .yml
	 */
	public LanguageConfig(Plugin plugin, String folder, String name) {
		file = new File(new File(plugin.getDataFolder(), folder), name + ".yml");
		try {
			file.getParentFile().mkdirs();
			file.createNewFile();
		} catch (IOException e) {
			throw new PluginException(e);
		}
		config = YamlConfiguration.loadConfiguration(file);
	}

	/**
	 * Get the loaded language file
	 * 
	 * @return Configuration
	 */
	public YamlConfiguration getConfig() {
		return config;
	}

	public File getFile() {
		return file;
	}
}
