// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	Map<String, Object> values = new LinkedHashMap<>();
	Map<String, Object> defaults = new LinkedHashMap<>();
	
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		try {
			cfg.load(file);
		} catch (Exception e) {
		}
		return cfg;
	}
	
	public void load(File file) throws IOException, InvalidConfigurationException {
		try {
			Map<String, Object> map = new Yaml().load(Files.readString(file.toPath()));
			values = map == null ? new LinkedHashMap<>() : map;
		} catch (RuntimeException e) {
			throw new InvalidConfigurationException(e);
		}
	}
	
	public YamlConfiguration options() { return this; }
	public void copyDefaults(boolean value) { } // save always copies
	
	public void addDefault(String path, Object value) { defaults.put(path, value); }
	
	public String getString(String path) { return (String) values.getOrDefault(path, defaults.get(path)); }
	
	/**
	 * A missing key with no default gives null, and items are cast rather than converted, unlike
	 * Bukkit, which returns an empty list and stringifies items.
	 */
	public List<String> getStringList(String path) { return (List<String>) values.getOrDefault(path, defaults.get(path)); }
	
	public void save(File file) throws IOException {
		defaults.forEach(values::putIfAbsent);
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dump(values));
	}
}
