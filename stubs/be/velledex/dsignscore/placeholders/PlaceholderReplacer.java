/*
 * Stand-in for DynamicSigns's placeholder replacer: gives a placeholder's value for a player.
 */
package be.velledex.dsignscore.placeholders;

import hosts.HostPlaceholder;

public abstract class PlaceholderReplacer extends HostPlaceholder.Replacer {
	public PlaceholderReplacer(boolean online) {
		super(online);
	}
}
