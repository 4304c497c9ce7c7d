/*
 * Stand-in for Bukkit's file configuration: values under dotted paths, kept in nested maps, saved
 * as YAML through SnakeYAML. A missing or mistyped value reads as null, 0, false or an empty list.
 */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Nested sections are plain maps here, not Bukkit's ConfigurationSection objects.
 */
public class FileConfiguration {
	protected Map<String, Object> root = new LinkedHashMap<>();

	/**
	 * An empty path is looked up as a key here, where Bukkit returns the section itself.
	 */
	public Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			if (!(value instanceof Map))
				return null;
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null || value instanceof Map ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	private List<?> getList(String path) {
		Object value = get(path);
		return value instanceof List ? (List<?>) value : Collections.emptyList();
	}

	/**
	 * Every element is turned into text here; Bukkit keeps only strings and primitive wrappers.
	 */
	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		for (Object value : getList(path)) {
			list.add(String.valueOf(value));
		}
		return list;
	}

	/**
	 * Strings holding numbers are dropped here, though Bukkit parses them into integers.
	 */
	public List<Integer> getIntegerList(String path) {
		List<Integer> list = new ArrayList<>();
		for (Object value : getList(path)) {
			if (value instanceof Number)
				list.add(((Number) value).intValue());
		}
		return list;
	}

	public List<Double> getDoubleList(String path) {
		List<Double> list = new ArrayList<>();
		for (Object value : getList(path)) {
			if (value instanceof Number)
				list.add(((Number) value).doubleValue());
		}
		return list;
	}

	/**
	 * Sets the value at path, making the sections on the way; null removes it.
	 */
	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		Map<String, Object> section = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			Object child = section.get(keys[i]);
			if (!(child instanceof Map)) {
				child = new LinkedHashMap<String, Object>();
				section.put(keys[i], child);
			}
			section = (Map<String, Object>) child;
		}
		if (value == null)
			section.remove(keys[keys.length - 1]);
		else
			section.put(keys[keys.length - 1], value);
	}

	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = Files.newBufferedWriter(file.toPath())) {
			new Yaml(options).dump(root, writer);
		}
	}
}
