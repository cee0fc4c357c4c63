/*
 * Stand-in for Bukkit's PluginDescriptionFile: a plugin's name, version and authors, as its plugin.yml gives them.
 */
package org.bukkit.plugin;

import java.util.List;

public class PluginDescriptionFile {
	private final String name;
	private final String version;
	private final List<String> authors;

	public PluginDescriptionFile(String name, String version, List<String> authors) {
		this.name = name;
		this.version = version;
		this.authors = authors;
	}

	public String getName() {
		return name;
	}

	public String getVersion() {
		return version;
	}

	public List<String> getAuthors() {
		return authors;
	}
}
