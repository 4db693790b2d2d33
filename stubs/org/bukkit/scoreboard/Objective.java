// Stand-in for a Bukkit scoreboard objective.
package org.bukkit.scoreboard;

public class Objective {
	private final Scoreboard scoreboard;
	private final String name;

	Objective(Scoreboard scoreboard, String name) {
		this.scoreboard = scoreboard;
		this.name = name;
	}

	/**
	 * Repeat calls never throw, unlike Bukkit.
	 */
	public void unregister() {
		scoreboard.objectives.remove(name);
	}
}
