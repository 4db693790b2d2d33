// Stand-in for Bukkit's plug-in manager: enabled plug-ins by name, and event handlers.
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();

	public JavaPlugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void enablePlugin(JavaPlugin plugin, String name, File dataFolder) {
		plugin.init(name, dataFolder);
		plugins.put(name, plugin);
		plugin.onEnable();
	}

	public void disablePlugins() {
		// Enabling order, no task cancelling; Bukkit disables in reverse and cancels tasks.
		plugins.values().forEach(JavaPlugin::onDisable);
		plugins.clear();
	}

	/**
	 * Ignores priority and plugin; Bukkit calls handlers by priority.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getDeclaredMethods()) {
			if (!method.isAnnotationPresent(EventHandler.class)) continue;
			method.setAccessible(true);
			handlers.put(method, listener);
		}
	}

	public void callEvent(Object event) throws ReflectiveOperationException {
		for (Map.Entry<Method, Listener> handler : handlers.entrySet()) {
			if (handler.getKey().getParameterTypes()[0].isInstance(event)) handler.getKey().invoke(handler.getValue(), event);
		}
	}
}
