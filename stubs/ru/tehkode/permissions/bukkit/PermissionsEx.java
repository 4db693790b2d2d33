// Stand-in for the PermissionsEx plug-in: the groups that the console sets for each player.
package ru.tehkode.permissions.bukkit;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class PermissionsEx extends JavaPlugin {
	public static final Map<String, String[]> groups = new ConcurrentHashMap<>();

	@Override
	public void onEnable() {
		getServer().getServicesManager().register(PermissionsEx.class, this);
	}

	public static User getUser(Player player) {
		return new User(groups.get(player.getName()));
	}

	public static class User {
		private final String[] groupNames;

		User(String[] groupNames) {
			this.groupNames = groupNames;
		}

		public String[] getGroupNames() {
			return groupNames;
		}
	}
}
