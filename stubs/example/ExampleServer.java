/*
 * Example server: a stand-in for a Bukkit server, on the stand-ins of stubs/, that does the server's part and no
 * more. It installs one placeholder plugin (version 1.0, author ExampleAuthor) and loads PlaceholderHook beside it,
 * then, as another plugin would, lists and replaces that plugin's placeholders for each online player.
 * Arguments: <placeholder plugin> <text> <name:locale>...
 */
package example;

import be.velledex.placeholderhook.PlaceholderManager;
import be.velledex.placeholderhook.placeholders.PlaceholderRegistry;
import be.velledex.placeholderhookcore.messages.Messages;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ExampleServer {
	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
		start(args[0], "ExampleAuthor", Arrays.copyOfRange(args, 2, args.length));
		JavaPlugin plugin = enable(new File("plugins"));
		if (plugin.isEnabled()) {
			PlaceholderManager manager = PlaceholderRegistry.getPlaceholderManager();
			System.out.println("Placeholders: " + manager.getPlaceholders(true, true, true));
			for (Player player : Bukkit.getOnlinePlayers()) {
				System.out.println(Messages.getPrefix(false, player) + manager.replacePlaceholders(args[1], player));
			}
		}
		Bukkit.getPluginManager().disablePlugin(plugin);
	}

	/**
	 * Sets up the server with these players (name:locale) online and the placeholder plugin installed
	 */
	public static void start(String placeholderPlugin, String author, String... players) {
		Bukkit.setServer(new Server());
		for (String player : players) {
			String[] nameAndLocale = player.split(":");
			Bukkit.getOnlinePlayers().add(new Player(nameAndLocale[0], nameAndLocale[1]));
		}
		JavaPlugin host = new JavaPlugin();
		host.init(new PluginDescriptionFile(placeholderPlugin, "1.0", Collections.singletonList(author)), null);
		Bukkit.getPluginManager().addPlugin(host);
	}

	/**
	 * Loads PlaceholderHook as a server does: reads its plugin.yml, creates its main class, gives it its description
	 * and data folder, and enables it through the plugin manager
	 */
	public static JavaPlugin enable(File pluginsFolder) throws Exception {
		Map<String, Object> pluginYml;
		try (InputStream in = ExampleServer.class.getResourceAsStream("/plugin.yml")) {
			pluginYml = new Yaml().load(in);
		}
		String name = (String) pluginYml.get("name");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) pluginYml.get("main")).newInstance();
		plugin.init(new PluginDescriptionFile(name, String.valueOf(pluginYml.get("version")),
				Collections.singletonList((String) pluginYml.get("author"))), new File(pluginsFolder, name));
		Bukkit.getPluginManager().addPlugin(plugin);
		Bukkit.getPluginManager().enablePlugin(plugin);
		return plugin;
	}
}
