/*
 * Ties one YAML file in the plugin data folder to a configuration loaded once in the constructor;
 * getConfig hands every caller that same loaded copy, and saveConfig writes their changes back to
 * the same file.
 */
package com.lanlavan.prefixos.utils;

import com.lanlavan.prefixos.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * A YAML file of the plugin folder, copied from the jar when missing.
 */
public class MultipleFile {

	private final String fileName;
	private final File file;
	private final FileConfiguration config;

	public MultipleFile(Main main, String folder, String fileName, boolean replace) {
		this.fileName = fileName;
		// A null folder gives fileName alone; folder "lang" with "pt.yml" gives lang/pt.yml, used
		// both on disk and as the jar resource path.
		String path = folder == null ? fileName : folder + "/" + fileName;
		this.file = new File(main.getDataFolder(), path);
		if (replace || !this.file.exists()) main.saveResource(path, true);
		this.config = YamlConfiguration.loadConfiguration(this.file);
	}

	public FileConfiguration getConfig() {
		return this.config;
	}

	public void saveConfig() throws IOException {
		this.config.save(this.file);
	}

	public String getFileName() {
		return this.fileName;
	}
}
