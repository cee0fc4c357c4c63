/*
 * Stand-in for Bukkit's Objective: a named objective on a scoreboard.
 */
package org.bukkit.scoreboard;

public class Objective {
	private final Scoreboard board;
	private final String name;

	Objective(Scoreboard board, String name) {
		this.board = board;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void unregister() {
		// Unregistering twice does nothing here, unlike Bukkit, which throws IllegalStateException
		board.objectives.remove(name);
	}
}
