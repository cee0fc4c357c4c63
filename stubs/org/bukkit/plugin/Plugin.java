/*
 * Stand-in for Bukkit's Plugin: a plugin the server has loaded.
 */
package org.bukkit.plugin;

import java.io.File;

public interface Plugin {
	String getName();

	PluginDescriptionFile getDescription();

	File getDataFolder();

	boolean isEnabled();
}
