/*
 * Tests PlaceholderHook end to end. Each test starts an example server with a host plugin and the
 * players Alice (en_US) and Bob (nl_NL), then enables PlaceholderHook from its plugin.yml into a
 * temporary plugins folder. It checks the outcome through PlaceholderRegistry, the host's
 * placeholder list, the written config and language files, and the console. start must run first,
 * since it sets up the server, the console capture and Tab's empty list.
 */
package be.velledex.placeholderhook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import be.velledex.placeholderhook.placeholders.PlaceholderRegistry;
import be.velledex.placeholderhookcore.config.Configuration;
import be.velledex.placeholderhookcore.messages.Messages;
import be.velledex.tabcore.placeholders.Placeholder;
import be.velledex.tabcore.placeholders.PlaceholderReplacer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import example.ExampleServer;

public class PlaceholderHookTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Filled by the log handler that start adds. Tests read its last entry, which is
	 * PlaceholderHook's startup message.
	 */
	private final List<String> console = new ArrayList<String>();

	/** Starts a server with Alice and Bob online and the host plugin installed, then enables PlaceholderHook */
	private JavaPlugin start(String host, String author, File pluginsFolder) throws Exception {
		// Player order matters: index 0 is Alice and index 1 is Bob in the tests below.
		ExampleServer.start(host, author, "Alice:en_US", "Bob:nl_NL");
		Bukkit.getLogger().addHandler(new Handler() {
			@Override
			public void publish(LogRecord record) {
				console.add(record.getMessage());
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
		// Tab's list is static and outlives a single start, so it is emptied here. Otherwise
		// entries from an earlier start would be listed again.
		Placeholder.getPlaceholders().clear();
		return ExampleServer.enable(pluginsFolder);
	}

	private PlaceholderManager startWithTab() throws Exception {
		start("Tab", "ExampleAuthor", folder.getRoot());
		return PlaceholderRegistry.getPlaceholderManager();
	}

	@Test
	public void startHooksEachPlaceholderPlugin() throws Exception {
		// Each host gets its own plugins folder, so config.yml and lang_en.yml are written fresh
		// every round.
		for (String host : Arrays.asList("Tab", "ActionBar", "AnimatedNames", "FeatherBoard", "DynamicSigns",
				"TitleMotdAdvanced")) {
			File plugins = folder.newFolder(host);
			assertTrue(start(host, "ExampleAuthor", plugins).isEnabled());
			assertTrue(console.get(console.size() - 1).endsWith("Using " + host + " v1.0 as the placeholder plugin!"));
			// {player} and {online} pass even the narrowest filter, with every flag false.
			assertTrue(PlaceholderRegistry.getPlaceholderManager().getPlaceholders(false, false, false)
					.containsAll(Arrays.asList("{player}", "{online}")));
			File data = new File(plugins, "PlaceholderHook");
			assertEquals("en", YamlConfiguration.loadConfiguration(new File(data, "config.yml")).getString("lang"));
			YamlConfiguration lang = YamlConfiguration.loadConfiguration(new File(data, "lang/lang_en.yml"));
			assertEquals("&5[&9PlaceholderHook&5] ", lang.getString("prefix"));
			assertEquals("&cNo items found!", lang.getString("list-noitems"));
		}
	}

	@Test
	public void startWithoutPlaceholderPluginDisables() throws Exception {
		// Scoreboard is not one of the hookable plugins, so enabling ends disabled. Tab also fails
		// when its author is not ExampleAuthor.
		assertFalse(start("Scoreboard", "ExampleAuthor", folder.newFolder()).isEnabled());
		assertTrue(console.get(console.size() - 1).endsWith("No ExampleSoft placeholder plugin found! Disabling..."));
		assertFalse(start("Tab", "SomeoneElse", folder.newFolder()).isEnabled());
	}

	/**
	 * Registers a Tab placeholder whose value is its own text, with the given enabled, action,
	 * online and requires-player flags.
	 */
	private static void addTabPlaceholder(final String text, boolean enabled, boolean action, final boolean online,
			final boolean requiresPlayer) {
		Placeholder.registerPlaceholder(new Placeholder(enabled, action) {
			@Override
			public List<String> getPlaceholder() {
				return Collections.singletonList(text);
			}

			@Override
			public PlaceholderReplacer getPlaceholderReplacer(String placeholder) {
				return new PlaceholderReplacer(online, requiresPlayer) {
					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						return text;
					}
				};
			}
		});
	}

	@Test
	public void getPlaceholdersFollowsTabRules() throws Exception {
		PlaceholderManager manager = startWithTab();
		// Emptied again after startup, so {player} and {online} drop out and only the six entries
		// below are counted.
		Placeholder.getPlaceholders().clear();
		addTabPlaceholder("{disabled}", false, false, false, false);
		addTabPlaceholder("{action}", true, true, false, false);
		addTabPlaceholder("{web}", true, false, true, false);
		addTabPlaceholder("{webplayer}", true, false, true, true);
		addTabPlaceholder("{needsplayer}", true, false, false, true);
		addTabPlaceholder("{plain}", true, false, false, false);
		// Worked cases: with all arguments false, only the flagless {plain} gets through. A true
		// third argument adds {needsplayer}. A true second argument adds {web} and {needsplayer}
		// but not {webplayer}. All true adds {action} and {webplayer}. {disabled} never appears,
		// and results keep registration order.
		assertEquals(Arrays.asList("{plain}"), manager.getPlaceholders(false, false, false));
		assertEquals(Arrays.asList("{needsplayer}", "{plain}"), manager.getPlaceholders(false, false, true));
		assertEquals(Arrays.asList("{web}", "{needsplayer}", "{plain}"), manager.getPlaceholders(false, true, false));
		assertEquals(Arrays.asList("{action}", "{web}", "{webplayer}", "{needsplayer}", "{plain}"),
				manager.getPlaceholders(true, true, true));
	}

	@Test
	public void replacePlaceholdersThroughHookedPlugin() throws Exception {
		PlaceholderManager manager = startWithTab();
		// Alice is player 0 and two players are online, so the text becomes Alice sees 2 online.
		assertEquals("Alice sees 2 online",
				manager.replacePlaceholders("{player} sees {online} online", Bukkit.getOnlinePlayers().get(0)));
	}

	@Test
	public void clearPlaceholdersEmptiesHostList() throws Exception {
		PlaceholderManager manager = startWithTab();
		// After clearing, nothing is listed even with every filter open, and {player} is left as
		// it stands.
		manager.clearPlaceholders();
		assertEquals(Collections.emptyList(), manager.getPlaceholders(true, true, true));
		assertEquals("{player}", manager.replacePlaceholders("{player}", Bukkit.getOnlinePlayers().get(0)));
	}

	@Test
	public void messagesFollowPlayerLanguage() throws Exception {
		// Both files exist before startup, so their prefixes are kept. lang_nl.yml has no
		// no-permission key.
		File lang = new File(folder.getRoot(), "PlaceholderHook/lang");
		lang.mkdirs();
		Files.write(new File(lang, "lang_en.yml").toPath(), "prefix: '&e[Mine] '\n".getBytes(StandardCharsets.UTF_8));
		Files.write(new File(lang, "lang_nl.yml").toPath(), "prefix: '&6[NL] '\n".getBytes(StandardCharsets.UTF_8));
		startWithTab();
		// Bob's nl_NL locale picks lang_nl.yml, whichever value the first argument has.
		assertEquals("&6[NL] ", Messages.getPrefix(false, Bukkit.getOnlinePlayers().get(1)));
		assertEquals("&6[NL] ", Messages.getPrefix(true, Bukkit.getOnlinePlayers().get(1)));
		assertEquals("&cYou do not have permissions!",
				Messages.getMessageForSender("no-permission", Bukkit.getOnlinePlayers().get(0)));
		// A key missing from the player's language file gives the missing-message text, not the
		// English one.
		assertEquals("&cMissing message for: &ono-permission",
				Messages.getMessageForSender("no-permission", Bukkit.getOnlinePlayers().get(1)));
		// No lang_fr.yml exists, so Carol gets the English file.
		Player french = new Player("Carol", "fr_FR");
		assertEquals("&e[Mine] ", Messages.getPrefix(false, french));
		assertEquals("&cYou do not have permissions!", Messages.getMessageForSender("no-permission", french));
		assertEquals("&cMissing message for: &onope", Messages.getMessage("nope"));
		// Startup keeps a prefix already in the file instead of writing its default over it.
		assertEquals("&e[Mine] ",
				YamlConfiguration.loadConfiguration(new File(lang, "lang_en.yml")).getString("prefix"));
	}

	@Test
	public void loadConfigurationReloadsConfig() throws Exception {
		PlaceholderHook plugin = (PlaceholderHook) start("Tab", "ExampleAuthor", folder.getRoot());
		File config = new File(plugin.getDataFolder(), "config.yml");
		// The file is rewritten after startup, so the assert passes only if loadConfiguration
		// reads it again.
		Files.write(config.toPath(), "lang: nl\n".getBytes(StandardCharsets.UTF_8));
		plugin.loadConfiguration();
		assertEquals("nl", Configuration.getConfig().getString("lang"));
	}
}
