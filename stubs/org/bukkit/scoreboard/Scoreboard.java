// Stand-in for a Bukkit scoreboard: its teams and objectives (it keeps no scores).
package org.bukkit.scoreboard;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListMap;

public class Scoreboard {
	final Map<String, Team> teams = new ConcurrentSkipListMap<>();
	final Map<String, Objective> objectives = new ConcurrentSkipListMap<>();

	public Team getTeam(String name) {
		return teams.get(name);
	}

	public Team registerNewTeam(String name) {
		// A taken name replaces the team; Bukkit throws IllegalArgumentException.
		Team team = new Team(this, name);
		teams.put(name, team);
		return team;
	}

	public Objective getObjective(String name) {
		return objectives.get(name);
	}

	public Objective registerNewObjective(String name, String criteria) {
		Objective objective = new Objective(this, name);
		objectives.put(name, objective);
		return objective;
	}

	public Set<String> getEntries() {
		// Always empty, as no scores are kept.
		return Collections.emptySet();
	}

	public void resetScores(String entry) {
	}

	public Collection<Objective> getObjectives() {
		return objectives.values();
	}

	public Collection<Team> getTeams() {
		return teams.values();
	}
}
