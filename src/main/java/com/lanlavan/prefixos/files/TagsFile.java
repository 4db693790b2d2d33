/*
 * Owns tags.yml through MultipleFile and exposes its FileConfiguration, which TagsManager reads at
 * startup.
 */
package com.lanlavan.prefixos.files;

import com.lanlavan.prefixos.Main;
import com.lanlavan.prefixos.utils.MultipleFile;
import com.lanlavan.prefixos.utils.ObjectModel;

import org.bukkit.configuration.file.FileConfiguration;

public class TagsFile extends ObjectModel {

	private final MultipleFile file;
	/**
	 * Captured once in the constructor; getConfig always returns this same object.
	 */
	private final FileConfiguration config;

	public TagsFile(Main main) {
		super(main);
		this.file = new MultipleFile(main, null, "tags.yml", false);
		this.config = this.file.getConfig();
	}

	/**
	 * Any Throwable from saving is caught and printed to standard output rather than passed to the
	 * caller.
	 */
	public void saveTags() {
		try {
			this.file.saveConfig();
		} catch (Throwable exception) {
			System.out.println("There was an error saving the " + this.file.getFileName() + " error:");
			exception.printStackTrace();
		}
	}

	public MultipleFile getFile() {
		return this.file;
	}


	public FileConfiguration getConfig() {
		return this.config;
	}
}
