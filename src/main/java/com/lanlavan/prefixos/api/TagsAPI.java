/*
 * Turns a player's permission group into a scoreboard team whose prefix and suffix come from the
 * tag registered for that group. applyTag picks the LuckPerms or PermissionsEx path from Main's
 * flags. Each path looks the tag up in TagsDao and passes it to addTeam, which creates or updates
 * the team on the player's current scoreboard. It runs on join and on every UpdateTags pass, so
 * repeated calls reuse the existing team and rewrite its prefix and suffix.
 */
package com.lanlavan.prefixos.api;

import com.lanlavan.prefixos.Main;
import com.lanlavan.prefixos.tags.TagsDao;
import com.lanlavan.prefixos.tags.TagsModel;
import com.lanlavan.prefixos.utils.ObjectModel;

import me.clip.placeholderapi.PlaceholderAPI;

import net.luckperms.api.LuckPerms;
import net.luckperms.api.model.group.Group;

import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class TagsAPI extends ObjectModel {

	public TagsAPI(Main main) {
		super(main);
	}

	public void applyTag(Player player) {
		if (this.main.isLP()) {
			applyLPTag(player);
		} else if (this.main.isPex()) applyPexTag(player);
	}

	public void applyLPTag(Player player) {
		LuckPerms luckPerms = this.main.getLuckPerms();
		String playerGroup = this.main.getGroup(player.getUniqueId());
		// The primary group name is resolved to a Group, and the tag is looked up by that group's
		// display name, so the display name must match a key under Tags.
		Group group = luckPerms.getGroupManager().getGroup(playerGroup);
		if (group == null) return;
		TagsModel tagsModel = TagsDao.getTag(group.getDisplayName());
		addTeam(player, tagsModel);
	}

	public void applyPexTag(Player player) {
		String[] groups = this.main.getGroup(player);
		// Each group of the player gets its own addTeam call, in the order PermissionsEx returns
		// them.
		for (String playerGroup : groups) {
			TagsModel tagsModel = TagsDao.getTag(playerGroup);
			addTeam(player, tagsModel);
		}
	}

	public void addTeam(Player player, TagsModel tagsModel) {
		try {
			Scoreboard scoreboard = player.getScoreboard();

			String prefix = tagsModel.getPrefix();
			// Only the suffix goes through PlaceholderAPI, so its placeholders are re-evaluated on
			// every refresh. The prefix is used exactly as loaded.
			String suffix = PlaceholderAPI.setPlaceholders(player, tagsModel.getSuffix());

			// Team id, prefix and suffix are cut to 16 characters
			String teamId = tagsModel.getPosition() + "_" + player.getName();
			// Example: position "01" and player "Steve" give "01_Steve". A 14-letter name gives 17
			// characters and loses its last letter.
			if (teamId.length() > 16) teamId = teamId.substring(0, 16);
			if (prefix.length() > 16) prefix = prefix.substring(0, 16);
			if (suffix.length() > 16) suffix = suffix.substring(0, 16);

			Team team = scoreboard.getTeam(teamId);

			// Looking the team up by id first keeps repeated calls from registering the same name
			// twice.
			if (team == null) team = scoreboard.registerNewTeam(teamId);
			team.setPrefix(prefix);
			team.setSuffix(suffix);

			if (!team.hasPlayer(player)) team.addPlayer(player);
		} catch (Exception exception) {
			// Any failure, including a null tag when no entry exists for the group, is dropped and
			// leaves the player's team as it was.
			;
		}
	}
}
