/*
 * Exposes PlaceholderRegistry's placeholders to DynamicSigns by registering one placeholder object
 * in its static registry; both the list and each value come from PlaceholderRegistry at call time,
 * so later additions still show.
 */
package be.velledex.placeholderhook.hooks;

import be.velledex.dsignscore.placeholders.Placeholder;
import be.velledex.dsignscore.placeholders.PlaceholderReplacer;
import be.velledex.placeholderhook.PlaceholderManager;
import be.velledex.placeholderhook.placeholders.PlaceholderRegistry;

import java.util.List;

import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

public class DynamicSignsPlaceholderHook {
	/**
	 * Put PlaceholderHook's placeholders into DynamicSigns's placeholder list, read
	 * from the PlaceholderRegistry whenever DynamicSigns asks
	 * 
	 * @param plugin
	 *            PlaceholderHook
	 * @param placeholderManager
	 *            Placeholder manager
	 */
	public DynamicSignsPlaceholderHook(Plugin plugin, PlaceholderManager placeholderManager) {
		Placeholder.registerPlaceholder(new Placeholder(true, false) {
			@Override
			public List<String> getPlaceholder() {
				// A new copy of the registry's keys in first-added order; re-adding a key keeps
				// its old position.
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
