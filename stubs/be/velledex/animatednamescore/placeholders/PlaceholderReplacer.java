/*
 * Stand-in for AnimatedNames's placeholder replacer: gives a placeholder's value for a player.
 */
package be.velledex.animatednamescore.placeholders;

import hosts.HostPlaceholder;

public abstract class PlaceholderReplacer extends HostPlaceholder.Replacer {
	public PlaceholderReplacer(boolean online) {
		super(online);
	}
}
