/*
 * Stand-in for Bukkit's YAML configuration: SnakeYAML reads the file, and a missing, empty or
 * unreadable one loads as an empty configuration.
 */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration extends FileConfiguration {
	@SuppressWarnings("unchecked")
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		// Read failures pass silently here; Bukkit logs them.
		try (Reader reader = Files.newBufferedReader(file.toPath())) {
			Object loaded = new Yaml().load(reader);
			if (loaded instanceof Map)
				config.root = (Map<String, Object>) loaded;
		} catch (IOException | YAMLException e) {
		}
		return config;
	}
}
