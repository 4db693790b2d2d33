/*
 * Loads every entry under Tags in tags.yml into TagsDao when constructed, so tags exist before any
 * player is processed.
 */
package com.lanlavan.prefixos.tags;

import com.lanlavan.prefixos.Main;
import com.lanlavan.prefixos.utils.ObjectModel;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;

public class TagsManager extends ObjectModel {
	private final FileConfiguration config;

	public TagsManager(Main main) {
		super(main);
		this.config = main.getTagsFile().getConfig();
		setupTags();
	}

	private void setupTags() {
		// If the Tags section, a Prefix or a Suffix is missing, this throws a NullPointerException
		// out of the constructor.
		for (String path : this.config.getConfigurationSection("Tags").getKeys(false)) {
			ConfigurationSection section = this.config.getConfigurationSection("Tags." + path);
			// Example: key vip with Prefix "&6[VIP] " is stored under vip with prefix "§6[VIP] ".
			// Posicao gets no colour conversion and may be null.
			String prefix = section.getString("Prefix").replace("&", "§");
			String suffix = section.getString("Suffix").replace("&", "§");
			String position = section.getString("Posicao");

			TagsModel tag = new TagsModel(prefix, suffix, position);
			TagsDao.addTag(path, tag);
		}
	}
}
