/*
 * Repeating task that reapplies tags to every online player, keeping team prefixes and placeholder
 * suffixes current.
 */
package com.lanlavan.prefixos.runnable;

import com.lanlavan.prefixos.Main;
import com.lanlavan.prefixos.api.TagsAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class UpdateTags extends BukkitRunnable {
	private Main main;
	private TagsAPI tagsAPI;

	public UpdateTags(Main main) {
		this.main = main;
		// The TagsAPI is read once here, so Main must build it before creating this task.
		this.tagsAPI = main.getTagsAPI();
	}

	@Override
	public void run() {
		for (Player player : Bukkit.getOnlinePlayers()) {
			// Players that are null or have an empty name are skipped.
			if (player == null || player.getName().equals("")) continue;
			tagsAPI.applyTag(player);
		}
	}
}
