/*
 * Stand-in for TitleMotdAdvanced's placeholder API: the list of placeholders TitleMotdAdvanced serves, and their replacement in a text.
 */
package be.velledex.titlemotdacore.placeholders;

import hosts.HostPlaceholder;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.bukkit.OfflinePlayer;

public abstract class Placeholder extends HostPlaceholder<PlaceholderReplacer> {
	private static final List<Placeholder> placeholders = new ArrayList<Placeholder>();

	public Placeholder(boolean enabled, boolean actionPlaceholder) {
		super(enabled, actionPlaceholder);
	}

	/** Adds a placeholder to TitleMotdAdvanced's list */
	public static void registerPlaceholder(Placeholder placeholder) {
		placeholders.add(placeholder);
	}

	public static List<Placeholder> getPlaceholders() {
		return placeholders;
	}

	public static TreeMap<String, String> getPlaceholders(TreeMap<String, String> conversion, String raw,
			OfflinePlayer player) {
		return replace(placeholders, conversion, raw, player);
	}
}
