// Stand-in for Bukkit's JavaPlugin and its config.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public File dataFolder;
	private Config config;

	public static class Config extends LinkedHashMap<String, Object> {
		Map<String, Object> defaults;

		public Config options() {
			return this;
		}

		public void copyDefaults(boolean copy) {
			if (copy) {
				defaults.forEach(this::putIfAbsent);
			}
		}

		public String getString(String path) {
			return (String) getOrDefault(path, defaults.get(path));
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public Logger getLogger() {
		return Logger.getLogger(dataFolder.getName());
	}

	public Config getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = new Config();
		config.defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		try (Reader in = new FileReader(new File(dataFolder, "config.yml"))) {
			config.putAll(new Yaml().load(in));
		} catch (IOException e) {
			// no file yet
		}
	}

	public void saveConfig() {
		dataFolder.mkdirs();
		try (Writer out = new FileWriter(new File(dataFolder, "config.yml"))) {
			out.write(new Yaml().dumpAsMap(getConfig()));
		} catch (IOException e) {
			// A failed write throws here, whereas Bukkit's saveConfig logs the error and carries
			// on.
			throw new UncheckedIOException(e);
		}
	}
}
