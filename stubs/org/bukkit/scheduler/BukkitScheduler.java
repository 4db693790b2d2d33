// Stand-in for Bukkit's scheduler: each plug-in's repeating tasks on a thread of its own, in ticks of 50 ms.
package org.bukkit.scheduler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final Map<JavaPlugin, ScheduledExecutorService> threads = new ConcurrentHashMap<>();

	void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
		threads.computeIfAbsent(plugin, key -> Executors.newSingleThreadScheduledExecutor()).scheduleAtFixedRate(task, delay * 50, period * 50, TimeUnit.MILLISECONDS);
	}

	public void cancelTasks(JavaPlugin plugin) {
		ScheduledExecutorService thread = threads.remove(plugin);
		if (thread != null) thread.shutdownNow();
	}
}
