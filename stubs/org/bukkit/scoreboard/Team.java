/*
 * Stand-in for Bukkit's Team: a named team on a scoreboard.
 */
package org.bukkit.scoreboard;

public class Team {
	private final Scoreboard board;
	private final String name;

	Team(Scoreboard board, String name) {
		this.board = board;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void unregister() {
		// Unregistering twice does nothing here, unlike Bukkit, which throws IllegalStateException
		board.teams.remove(name);
	}
}
