// Stand-in for Bukkit's file configuration, saved as YAML by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends ConfigurationSection {
	FileConfiguration(Map<String, Object> map) {
		super(map);
	}

	public void save(File file) throws IOException {
		// Unlike Bukkit, makes no missing parent folders before writing.
		try (Writer writer = Files.newBufferedWriter(file.toPath())) {
			new Yaml().dump(map, writer);
		}
	}
}
