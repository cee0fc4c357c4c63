/*
 * Exposes PlaceholderRegistry's placeholders to Tab by registering one placeholder object in its
 * static registry; names and values are fetched from PlaceholderRegistry on every call, so
 * placeholders added afterwards still show.
 */
package be.velledex.placeholderhook.hooks;

import be.velledex.placeholderhook.PlaceholderManager;
import be.velledex.placeholderhook.placeholders.PlaceholderRegistry;
import be.velledex.tabcore.placeholders.Placeholder;
import be.velledex.tabcore.placeholders.PlaceholderReplacer;

import java.util.List;

import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

public class TabPlaceholderHook {
	/**
	 * Put PlaceholderHook's placeholders into Tab's placeholder list, read
	 * from the PlaceholderRegistry whenever Tab asks
	 * 
	 * @param plugin
	 *            PlaceholderHook
	 * @param placeholderManager
	 *            Placeholder manager
	 */
	public TabPlaceholderHook(Plugin plugin, PlaceholderManager placeholderManager) {
		Placeholder.registerPlaceholder(new Placeholder(true, false) {
			@Override
			public List<String> getPlaceholder() {
				// A new list copied from the registry's keys, in first-added order.
				return PlaceholderRegistry.getPlaceholders();
			}

			@Override
			public PlaceholderReplacer getPlaceholderReplacer(String placeholder) {
				return new PlaceholderReplacer(false, false) {
					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						// The placeholder given here is looked up; an unknown one finds no
						// replacer and throws NullPointerException.
						return PlaceholderRegistry.getResult(placeholder, player);
					}
				};
			}
		});
	}
}
