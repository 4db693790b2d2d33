/*
 * Base for listeners: constructing a subclass registers it with Bukkit, so no separate
 * registration call is needed.
 */
package com.lanlavan.prefixos.registrars;

import com.lanlavan.prefixos.Main;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;

public class EventRegistry implements Listener {

	protected Main main;

	public EventRegistry(Main main) {
		this.main = main;
		Bukkit.getPluginManager().registerEvents(this, main);
	}
}
