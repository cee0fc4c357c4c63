/*
 * Stand-in for Bukkit's Player: an online player with a name, a client locale (such as en_US) and a scoreboard.
 */
package org.bukkit.entity;

import org.bukkit.OfflinePlayer;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements OfflinePlayer {
	private final String name;
	private final String locale;
	/**
	 * Each player gets a scoreboard of its own here, unlike Bukkit, where players start on the
	 * server's shared main scoreboard
	 */
	private final Scoreboard scoreboard = new Scoreboard();

	public Player(String name, String locale) {
		this.name = name;
		this.locale = locale;
	}

	@Override
	public String getName() {
		return name;
	}

	public String getLocale() {
		return locale;
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}
}
