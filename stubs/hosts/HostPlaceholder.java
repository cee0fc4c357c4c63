/*
 * Shared part of the stand-ins for the six host plugins' placeholder APIs (be/velledex/*core/placeholders):
 * a placeholder's flags, its replacer, and the replacement of a host's placeholders in a text.
 */
package hosts;

import java.util.List;
import java.util.TreeMap;

import org.bukkit.OfflinePlayer;

public abstract class HostPlaceholder<R extends HostPlaceholder.Replacer> {
	private final boolean enabled;
	private final boolean actionPlaceholder;

	protected HostPlaceholder(boolean enabled, boolean actionPlaceholder) {
		this.enabled = enabled;
		this.actionPlaceholder = actionPlaceholder;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public boolean isActionPlaceholder() {
		return actionPlaceholder;
	}

	/** The placeholder texts this placeholder serves, such as {player} */
	public abstract List<String> getPlaceholder();

	public abstract R getPlaceholderReplacer(String placeholder);

	/** Gives a placeholder's value for a player */
	public abstract static class Replacer {
		private final boolean online;

		protected Replacer(boolean online) {
			this.online = online;
		}

		public boolean isOnline() {
			return online;
		}

		public abstract String getResult(String placeholder, OfflinePlayer player);
	}

	/** Puts raw, with each enabled placeholder of the list in it replaced for the player, into conversion under raw */
	protected static TreeMap<String, String> replace(List<? extends HostPlaceholder<?>> placeholders,
			TreeMap<String, String> conversion, String raw, OfflinePlayer player) {
		String result = raw;
		for (HostPlaceholder<?> placeholder : placeholders) {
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
