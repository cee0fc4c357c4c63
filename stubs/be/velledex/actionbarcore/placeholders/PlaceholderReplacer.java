/*
 * Stand-in for ActionBar's placeholder replacer: gives a placeholder's value for a player.
 */
package be.velledex.actionbarcore.placeholders;

import hosts.HostPlaceholder;

public abstract class PlaceholderReplacer extends HostPlaceholder.Replacer {
	public PlaceholderReplacer(boolean online) {
		super(online);
	}
}
