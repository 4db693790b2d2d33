/*
 * Starts the plugin: it writes the default config, hooks LuckPerms or else PermissionsEx, builds
 * the tag file, tag registry and tag API, registers the player listener and schedules the tag
 * refresh task. The steps in onEnable depend on each other, since later constructors read objects
 * built earlier. The isLP and isPex flags set here decide which group lookup TagsAPI uses.
 */
package com.lanlavan.prefixos;

import com.lanlavan.prefixos.api.TagsAPI;
import com.lanlavan.prefixos.files.TagsFile;
import com.lanlavan.prefixos.listeners.PlayerListeners;
import com.lanlavan.prefixos.runnable.UpdateTags;
import com.lanlavan.prefixos.tags.TagsManager;

import java.util.UUID;

import net.luckperms.api.LuckPerms;
import net.luckperms.api.LuckPermsProvider;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Main extends JavaPlugin {

	private LuckPerms luckPerms;
	private PermissionsEx permissionsEx;

	private TagsFile tagsFile;
	private TagsManager tagsManager;
	private TagsAPI tagsAPI;

	/**
	 * At most one flag ends up true because setupHooker stops after a LuckPerms hook; with neither
	 * plugin present, both stay false and applyTag does nothing.
	 */
	private boolean isLP;
	private boolean isPex;

	@Override
	public void onEnable() {
		saveDefaultConfig();

		sendMessage(Bukkit.getConsoleSender(), "§fStarted plugin", true);
		sendMessage(Bukkit.getConsoleSender(), "§fEnter in my Discord Server:", true);
		sendMessage(Bukkit.getConsoleSender(), "§bhttps://community.example/discord", true);
		setupHooker();
		// Must come before register and startUpdate, because PlayerListeners and UpdateTags fetch
		// the TagsAPI in their constructors.
		registerObjects();
		register();
		startUpdate();
	}

	@Override
	public void onDisable() {
		Bukkit.getScheduler().cancelTasks(this);
	}

	private void register() {
		new PlayerListeners(this);
	}

	private void registerObjects() {
		// TagsFile comes first because the TagsManager constructor reads its config and loads the
		// tags at once.
		this.tagsFile = new TagsFile(this);
		this.tagsManager = new TagsManager(this);
		this.tagsAPI = new TagsAPI(this);

	}

	public void startUpdate() {
		UpdateTags updateTags = new UpdateTags(this);
		// Delay and period are in ticks. At 20 ticks per second that is a first run after 1s, then
		// every 2s, on the main thread.
		updateTags.runTaskTimer(this, 20L, 40L);
	}

	private void setupHooker() {
		// The early return leaves isPex false, so PermissionsEx is ignored whenever LuckPerms is
		// present.
		if (luckPermsHook()) return;
		if (permissionsExHook()) setupPex();
	}

	private boolean luckPermsHook() {
		if (getServer().getPluginManager().getPlugin("LuckPerms") != null) {
			sendMessage(Bukkit.getConsoleSender(), "§bLuckPerms §fHookado", true);
			this.isLP = true;
			this.luckPerms = LuckPermsProvider.get();
			return true;
		}
		this.isLP = false;
		return false;
	}

	private boolean permissionsExHook() {
		if (getServer().getPluginManager().getPlugin("PermissionsEx") != null) {
			sendMessage(Bukkit.getConsoleSender(), "§bPermissionsEx §fHookado", true);
			this.isPex = true;
			return true;
		}
		this.isPex = false;
		return false;
	}

	private boolean setupPex() {
		RegisteredServiceProvider<PermissionsEx> pex = getServer().getServicesManager().getRegistration(PermissionsEx.class);
		if (pex == null) return false;
		this.permissionsEx = pex.getProvider();
		return this.permissionsEx != null;
	}

	public String getGroup(UUID uuid) {
		return this.luckPerms.getUserManager().getUser(uuid).getPrimaryGroup();
	}

	/**
	 * TagsAPI applies one tag for each PermissionsEx group returned here.
	 */
	public String[] getGroup(Player player) {
		return PermissionsEx.getUser(player).getGroupNames();
	}

	/**
	 * With forConsole set, the plugin name is the header. Otherwise Prefix.Model, with & turned
	 * into §, is prepended only if Prefix.Ativar is true: "&a[Tags]" and "hi" give "§a[Tags] hi".
	 */
	public void sendMessage(ConsoleCommandSender sender, String message, boolean forConsole) {
		if (forConsole) {
			String name = getDescription().getName();
			sender.sendMessage("§b[" + name + "] " + message);
			return;
		}
		String prefix = getConfig().getString("Prefix.Model").replace("&", "§");
		boolean isPrefix = getConfig().getBoolean("Prefix.Ativar");
		if (isPrefix) sender.sendMessage(prefix + " " + message);
		else sender.sendMessage(message);
	}

	public LuckPerms getLuckPerms() {
		return luckPerms;
	}

	public PermissionsEx getPermissionsEx() {
		return permissionsEx;
	}

	public TagsFile getTagsFile() {
		return tagsFile;
	}

	public TagsManager getTagsManager() {
		return tagsManager;
	}

	public TagsAPI getTagsAPI() {
		return tagsAPI;
	}

	public boolean isLP() {
		return isLP;
	}

	public boolean isPex() {
		return isPex;
	}
}
