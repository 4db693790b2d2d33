// Stand-in for the Minecraft server: plug-ins, services, scheduler, players online, main scoreboard.
package org.bukkit;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.Scoreboard;

public class Server {
	public final Map<String, Player> players = new ConcurrentHashMap<>();
	public final Scoreboard scoreboard = new Scoreboard();
	final ConsoleCommandSender console = new ConsoleCommandSender();
	final BukkitScheduler scheduler = new BukkitScheduler();
	final PluginManager pluginManager = new PluginManager();
	final ServicesManager servicesManager = new ServicesManager();

	public Server() {
		// Each new server replaces the static one; Bukkit's setServer refuses a second.
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public Scoreboard getMainScoreboard() {
		return scoreboard;
	}
}
