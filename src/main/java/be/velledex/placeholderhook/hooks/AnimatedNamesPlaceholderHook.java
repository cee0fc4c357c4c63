/*
 * Exposes PlaceholderRegistry's placeholders to AnimatedNames by registering one placeholder
 * object in its static registry; names and values are read from PlaceholderRegistry on each call,
 * so placeholders added later still show.
 */
package be.velledex.placeholderhook.hooks;

import be.velledex.animatednamescore.placeholders.Placeholder;
import be.velledex.animatednamescore.placeholders.PlaceholderReplacer;
import be.velledex.placeholderhook.PlaceholderManager;
import be.velledex.placeholderhook.placeholders.PlaceholderRegistry;

import java.util.List;

import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

public class AnimatedNamesPlaceholderHook {
	/**
	 * Put PlaceholderHook's placeholders into AnimatedNames's placeholder list, read
	 * from the PlaceholderRegistry whenever AnimatedNames asks
	 * 
	 * @param plugin
	 *            PlaceholderHook
	 * @param placeholderManager
	 *            Placeholder manager
	 */
	public AnimatedNamesPlaceholderHook(Plugin plugin, PlaceholderManager placeholderManager) {
		Placeholder.registerPlaceholder(new Placeholder(true, false) {
			@Override
			public List<String> getPlaceholder() {
				// A fresh list of the registry's keys, in the order they were first added.
				return PlaceholderRegistry.getPlaceholders();
			}

			@Override
			public PlaceholderReplacer getPlaceholderReplacer(String placeholder) {
				return new PlaceholderReplacer(false) {
					@Override
					public String getResult(String placeholder, OfflinePlayer player) {
						// Looks up the placeholder passed here; an unknown one finds no replacer,
						// so a NullPointerException is thrown.
						return PlaceholderRegistry.getResult(placeholder, player);
					}
				};
			}
		});
	}
}
