// Stand-in for a Bukkit scoreboard team: a player is in one team of a scoreboard at a time.
package org.bukkit.scoreboard;

import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import org.bukkit.entity.Player;

public class Team {
	private final Scoreboard scoreboard;
	private final String name;
	private final Set<String> players = new ConcurrentSkipListSet<>();
	private String prefix = "";
	private String suffix = "";

	Team(Scoreboard scoreboard, String name) {
		this.scoreboard = scoreboard;
		this.name = name;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public boolean hasPlayer(Player player) {
		return players.contains(player.getName());
	}

	public void addPlayer(Player player) {
		for (Team team : scoreboard.teams.values()) team.players.remove(player.getName());
		players.add(player.getName());
	}

	public void unregister() {
		// Leaves the team usable, where Bukkit's later calls throw IllegalStateException.
		scoreboard.teams.remove(name);
	}

	@Override
	public String toString() {
		return name + " prefix '" + prefix + "' suffix '" + suffix + "' players " + players;
	}
}
