/*
 * Stand-in for a Bukkit plug-in: what the server and other plug-ins call on one.
 */
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {
	File getDataFolder();

	FileConfiguration getConfig();

	void saveConfig();

	void onEnable();

	void onDisable();
}
