/*
 * Stand-in for Bukkit's Scoreboard: a board holding objectives and teams by name.
 */
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class Scoreboard {
	final Map<String, Objective> objectives = new LinkedHashMap<String, Objective>();
	final Map<String, Team> teams = new LinkedHashMap<String, Team>();

	public Objective registerNewObjective(String name) {
		Objective objective = new Objective(this, name);
		objectives.put(name, objective);
		return objective;
	}

	public Team registerNewTeam(String name) {
		Team team = new Team(this, name);
		teams.put(name, team);
		return team;
	}

	/** A copy: an objective may be unregistered while the caller loops over them */
	public Set<Objective> getObjectives() {
		return new LinkedHashSet<Objective>(objectives.values());
	}

	/** A copy: a team may be unregistered while the caller loops over them */
	public Set<Team> getTeams() {
		return new LinkedHashSet<Team>(teams.values());
	}
}
