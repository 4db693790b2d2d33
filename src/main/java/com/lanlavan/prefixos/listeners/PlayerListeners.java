/*
 * Hooks the player lifecycle. On join the tag is applied at once instead of waiting for the next
 * UpdateTags run, and on quit a per-player scoreboard is emptied. Cleanup runs only for
 * scoreboards other than the server's main one, so teams on the main scoreboard stay registered.
 */
package com.lanlavan.prefixos.listeners;

import com.lanlavan.prefixos.Main;
import com.lanlavan.prefixos.api.TagsAPI;
import com.lanlavan.prefixos.registrars.EventRegistry;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class PlayerListeners extends EventRegistry {

	private TagsAPI tagsAPI;

	public PlayerListeners(Main main) {
		super(main);
		this.tagsAPI = main.getTagsAPI();

	}


	/**
	 * LOWEST priority makes this handler run before join handlers of higher priority.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	void playerJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		this.tagsAPI.applyTag(player);
	}

@EventHandler
	void playerExit(PlayerQuitEvent event) {
		Player player = event.getPlayer();
		Scoreboard scoreboard = player.getScoreboard();
		// The null check and the main-scoreboard comparison keep the shared scoreboard from being
		// wiped for every player.
		if (scoreboard != null && scoreboard != Bukkit.getScoreboardManager().getMainScoreboard()) {
			if (scoreboard.getObjective("showhealth") != null) {
				scoreboard.getObjective("showhealth").unregister();
			}
			// Scores, objectives and teams are cleared in that order; an exception stops the rest
			// and is ignored.
			try {
				for (String entry : scoreboard.getEntries()) {
					scoreboard.resetScores(entry);
				}
				for (Objective objective : scoreboard.getObjectives()) objective.unregister();
				for (Team team : scoreboard.getTeams()) team.unregister();
			} catch (Exception exception) {
				;
			}
		}
	}
}
