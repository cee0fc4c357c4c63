/*
 * Stand-in for DynamicSigns's placeholder API: the list of placeholders DynamicSigns serves, and their replacement in a text.
 */
package be.velledex.dsignscore.placeholders;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.bukkit.OfflinePlayer;

public abstract class Placeholder {
	private static final List<Placeholder> placeholders = new ArrayList<Placeholder>();

	private final boolean enabled;
	private final boolean actionPlaceholder;

	public Placeholder(boolean enabled, boolean actionPlaceholder) {
		this.enabled = enabled;
		this.actionPlaceholder = actionPlaceholder;
	}

	/** Adds a placeholder to DynamicSigns's list */
	public static void registerPlaceholder(Placeholder placeholder) {
		placeholders.add(placeholder);
	}

	public static List<Placeholder> getPlaceholders() {
		return placeholders;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public boolean isActionPlaceholder() {
		return actionPlaceholder;
	}

	/** The placeholder texts this placeholder serves, such as {player} */
	public abstract List<String> getPlaceholder();

	public abstract PlaceholderReplacer getPlaceholderReplacer(String placeholder);

	/** Puts raw, with each enabled placeholder in it replaced for the player, into conversion under raw */
	public static TreeMap<String, String> getPlaceholders(TreeMap<String, String> conversion, String raw,
			OfflinePlayer player) {
		String result = raw;
		for (Placeholder placeholder : placeholders) {
			if (!placeholder.isEnabled()) continue;
			for (String pl : placeholder.getPlaceholder()) {
				if (result.contains(pl)) {
					result = result.replace(pl, placeholder.getPlaceholderReplacer(pl).getResult(pl, player));
				}
			}
		}
		conversion.put(raw, result);
		return conversion;
	}
}
