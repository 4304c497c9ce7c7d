/*
 * Static helpers that create, delete and check YAML files named filename + ".yml" in the plugin's
 * data folder, and read or write single values in them. Nothing is cached: every getter and setter
 * builds the File and loads it fresh with YamlConfiguration.loadConfiguration, and each setter
 * saves the whole file straight after its one change. So calls made one after another see each
 * other's writes, but each costs a full read, plus a write for setters. Locations go through
 * ConversionUtils as strings, cuboids sit under a "Cuboid." prefix ahead of the caller's path, and
 * save failures come out as UncheckedIOException.
 */
package fr.brinevo.UnrealAPI.ConfigurationUtils;

import fr.brinevo.UnrealAPI.Conversion.ConversionUtils;
import fr.brinevo.UnrealAPI.GeometryUtils.CuboidObject;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * 
 * Create, get and set data in a custom .YML file. Several usefull getters and setters for
 * Location, Cuboid, List
 * 
 */

public class CustomConfigUtils {

	/************************************************************************************
	 * CREATE SPECIFIC CONFIGURATION FOR YOUR PLUGIN : Several util are given in
	 * ConfigUtils to set datas in the config and get datas in order to make your
	 * life simpler when dealing with configuration files.
	 * 
	 ************************************************************************************/

	public static void createNewConfigFile(Plugin plugin, String filename) {
		File data;

		// The name gets ".yml" appended, so a caller passes "arenas" to get arenas.yml in the data
		// folder; passing "arenas.yml" would give arenas.yml.yml.
		data = new File(plugin.getDataFolder(), filename + ".yml");

		// mkdir() only creates the last directory level. If the parent of the data folder is
		// missing, the folder is not made, and createNewFile then fails.
		if (!plugin.getDataFolder().exists()) {
			plugin.getDataFolder().mkdir();
			// Both branches create the file only when it is missing, so an existing file keeps its
			// contents; an IOException from createNewFile is rethrown unchecked.
			if (!data.exists()) {
				try {
					data.createNewFile();
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
		} else if (!data.exists()) {
			try {
				data.createNewFile();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	/**
	 * Deletes a file based on his name and his file whitin the plugin folder
	 *
	 * @param plugin
	 * @param filename
	 */
	public static void deleteFile(Plugin plugin, String filename) {
		File data;

		data = new File(plugin.getDataFolder(), filename + ".yml");

		// A missing folder or file makes the call return quietly, so deleting the same name twice
		// does nothing the second time.
		if (!plugin.getDataFolder().exists()) {
			return;
		} else if (!data.exists()) {
			return;
		}

		// The boolean result of delete is not checked, so a file that cannot be removed raises no
		// error.
		data.delete();
	}

	/**
	 * Check if the plgun file exist whitin his plugin folder
	 *
	 * @param plugin
	 * @param filename
	 * @return
	 */
	public static Boolean checkIfFileExist(Plugin plugin, String filename) {
		File[] files;

		// listFiles() returns null when the data folder does not exist, so no file is there.
		files = plugin.getDataFolder().listFiles();
		if (files == null) {
			return false;
		}
		// Matches an exact, case-sensitive name among the direct entries of the data folder only.
		// Since getName is just the last part of a path, a filename with a subfolder such as
		// "maps/a" never matches.
		for (int i = 0; i < files.length; i++) {
			if (files[i].getName().equals(filename + ".yml")) {
				return true;
			}
		}
		return false;
	}

	public static Boolean configContains(Plugin plugin, String filename, String path) {
		File data;
		FileConfiguration datas;

		data = new File(plugin.getDataFolder(), filename + ".yml");
		// loadConfiguration reads the file again on each call; for a file that does not exist it
		// yields an empty configuration, so contains returns false.
		datas = YamlConfiguration.loadConfiguration(data);

		if (datas.contains(path)) {
			return true;
		} else
			return false;
	}

	public static String getString(Plugin plugin, String filename, String path) {
		File data;
		FileConfiguration datas;

		data = new File(plugin.getDataFolder(), filename + ".yml");
		datas = YamlConfiguration.loadConfiguration(data);

		// Returns null when the path is not set in the file.
		return datas.getString(path);
	}

	public static Integer getInteger(Plugin plugin, String filename, String path) {
		File data;
		FileConfiguration datas;

		data = new File(plugin.getDataFolder(), filename + ".yml");
		datas = YamlConfiguration.loadConfiguration(data);

		// getInt gives 0 for a missing path or a value that is not a number, which looks the same
		// as a stored 0.
		return datas.getInt(path);
	}

	public static Double getDouble(Plugin plugin, String filename, String path) {
		File data;
		FileConfiguration datas;

		data = new File(plugin.getDataFolder(), filename + ".yml");
		datas = YamlConfiguration.loadConfiguration(data);

		return datas.getDouble(path);
	}

	public static Boolean getBoolean(Plugin plugin, String filename, String path) {
		File data;
		FileConfiguration datas;

		data = new File(plugin.getDataFolder(), filename + ".yml");
		datas = YamlConfiguration.loadConfiguration(data);

		return datas.getBoolean(path);
	}

	public static Location getLocation(Plugin plugin, String filename, String path) {
		File data;
		FileConfiguration datas;

		data = new File(plugin.getDataFolder(), filename + ".yml");
		datas = YamlConfiguration.loadConfiguration(data);

		// Reads the string setLocation stored and turns it back with ConversionUtils, so both
		// sides share one string format.
		return ConversionUtils.convertStringToLocation(datas.getString(path));
	}

	public static List<String> getStringList(Plugin plugin, String filename, String path) {
		File data;
		FileConfiguration datas;

		data = new File(plugin.getDataFolder(), filename + ".yml");
		datas = YamlConfiguration.loadConfiguration(data);

		return datas.getStringList(path);
	}

	public static List<Integer> getIntegerList(Plugin plugin, String filename, String path) {
		File data;
		FileConfiguration datas;

		data = new File(plugin.getDataFolder(), filename + ".yml");
		datas = YamlConfiguration.loadConfiguration(data);

		return datas.getIntegerList(path);
	}

	public static List<Double> getDoubleList(Plugin plugin, String filename, String path) {
		File data;
		FileConfiguration datas;

		data = new File(plugin.getDataFolder(), filename + ".yml");
		datas = YamlConfiguration.loadConfiguration(data);

		return datas.getDoubleList(path);
	}

	public static List<Location> getLocationList(Plugin plugin, String filename, String path) {
		File data;
		FileConfiguration datas;

		data = new File(plugin.getDataFolder(), filename + ".yml");
		datas = YamlConfiguration.loadConfiguration(data);

		List<Location> temp = new ArrayList<>();
		// An absent path gives an empty string list, so the returned location list is empty rather
		// than null.
		List<String> tempLocs = datas.getStringList(path);

		for (String loc : tempLocs) {
			temp.add(ConversionUtils.convertStringToLocation(loc));
		}

		return temp;
	}

	/**
	 * The path given here must be the same one passed to setCuboid, without the "Cuboid." prefix.
	 * A stored Blocks list is not read, so the cuboid is rebuilt from its Name and two corners.
	 */
	public static CuboidObject getCuboid(Plugin plugin, String filename, String path) {

		File data;
		FileConfiguration datas;

		data = new File(plugin.getDataFolder(), filename + ".yml");
		datas = YamlConfiguration.loadConfiguration(data);

		// Reads under "Cuboid." + path, where setCuboid in this class writes.
		return (new CuboidObject(datas.getString("Cuboid" + "." + path + "." + "Name"), ConversionUtils.convertStringToLocation(datas.getString("Cuboid" + "." + path + "." + "minLoc")),
				ConversionUtils.convertStringToLocation(datas.getString("Cuboid" + "." + path + "." + "maxLoc"))));
	}

	public static void setString(Plugin plugin, String filename, String path, String value) {
		File data;
		FileConfiguration datas;

		data = new File(plugin.getDataFolder(), filename + ".yml");
		datas = YamlConfiguration.loadConfiguration(data);

		// save writes the whole freshly loaded copy back, so the file then holds what was just
		// read plus this one change.
		datas.set(path, value);
		try {
			datas.save(data);
		} catch (IOException e) {
			// Wrapping the IOException in UncheckedIOException lets callers skip a throws clause
			// while the failed write still propagates.
			throw new UncheckedIOException(e);
		}
	}

	public static void setInteger(Plugin plugin, String filename, String path, int value) {
		File data;
		FileConfiguration datas;

		data = new File(plugin.getDataFolder(), filename + ".yml");
		datas = YamlConfiguration.loadConfiguration(data);

		datas.set(path, value);
		try {
			datas.save(data);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void setDouble(Plugin plugin, String filename, String path, double value) {
		File data;
		FileConfiguration datas;

		data = new File(plugin.getDataFolder(), filename + ".yml");
		datas = YamlConfiguration.loadConfiguration(data);

		datas.set(path, value);
		try {
			datas.save(data);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void setBoolean(Plugin plugin, String filename, String path, boolean value) {
		File data;
		FileConfiguration datas;

		data = new File(plugin.getDataFolder(), filename + ".yml");
		datas = YamlConfiguration.loadConfiguration(data);

		datas.set(path, value);
		try {
			datas.save(data);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void setLocation(Plugin plugin, String filename, String path, Location value) {
		File data;
		FileConfiguration datas;

		data = new File(plugin.getDataFolder(), filename + ".yml");
		datas = YamlConfiguration.loadConfiguration(data);

		// Stored as the ConversionUtils string, so getLocation and getLocationList can convert it
		// back.
		datas.set(path, ConversionUtils.convertLocationToString(value));
		try {
			datas.save(data);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void setStringList(Plugin plugin, String filename, String path, List<String> value) {
		File data;
		FileConfiguration datas;

		data = new File(plugin.getDataFolder(), filename + ".yml");
		datas = YamlConfiguration.loadConfiguration(data);

		datas.set(path, value);
		try {
			datas.save(data);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void setIntegerList(Plugin plugin, String filename, String path, List<Integer> value) {
		File data;
		FileConfiguration datas;

		data = new File(plugin.getDataFolder(), filename + ".yml");
		datas = YamlConfiguration.loadConfiguration(data);

		datas.set(path, value);
		try {
			datas.save(data);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void setDoubleList(Plugin plugin, String filename, String path, List<Double> value) {
		File data;
		FileConfiguration datas;

		data = new File(plugin.getDataFolder(), filename + ".yml");
		datas = YamlConfiguration.loadConfiguration(data);

		datas.set(path, value);
		try {
			datas.save(data);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void setLocationList(Plugin plugin, String filename, String path, List<Location> value) {
		File data;
		FileConfiguration datas;

		data = new File(plugin.getDataFolder(), filename + ".yml");
		datas = YamlConfiguration.loadConfiguration(data);

		// Converted in order, so index i of the stored strings matches index i of what
		// getLocationList returns.
		List<String> temp = new ArrayList<>();
		for (Location loc : value) {
			temp.add(ConversionUtils.convertLocationToString(loc));
		}

		datas.set(path, temp);
		try {
			datas.save(data);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/*
	 * Set cuboid in config : The saveBlocksInCube is really usefull when you
	 * need to deal with a lot of cube since it stock the blocks as well in the
	 * config. (Be carefull when using this tho because config data looks messy
	 * when you have lot of cube and only one is stoking blocks method)
	 */

	public static void setCuboid(Plugin plugin, String filename, CuboidObject cube, String path, boolean saveBlocksInCube) {
		File data;
		FileConfiguration datas;

		data = new File(plugin.getDataFolder(), filename + ".yml");
		datas = YamlConfiguration.loadConfiguration(data);

		// With saveBlocksInCube, every block location from getBlockList is stored as a string list
		// under Blocks, which grows with the cube's volume.
		if (saveBlocksInCube) {
			List<String> blocks = new ArrayList<>();
			for (Block b : cube.getBlockList()) {
				blocks.add(ConversionUtils.convertLocationToString(b.getLocation()));
			}
			// Keys land under Cuboid.<path>: path "arena1" gives Cuboid.arena1.Name,
			// Cuboid.arena1.minLoc, Cuboid.arena1.maxLoc and Cuboid.arena1.Blocks.
			datas.set("Cuboid" + "." + path + "." + "Name", cube.getCuboidName());
			datas.set("Cuboid" + "." + path + "." + "minLoc", ConversionUtils.convertLocationToString(cube.getMinLocation()));
			datas.set("Cuboid" + "." + path + "." + "maxLoc", ConversionUtils.convertLocationToString(cube.getMaxLocation()));
			datas.set("Cuboid" + "." + path + "." + "Blocks", blocks);
			try {
				datas.save(data);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}

		} else {
			// This branch sets only the three shape keys, so a Blocks list saved earlier at the
			// same path is kept in the file.
			datas.set("Cuboid" + "." + path + "." + "Name", cube.getCuboidName());
			datas.set("Cuboid" + "." + path + "." + "minLoc", ConversionUtils.convertLocationToString(cube.getMinLocation()));
			datas.set("Cuboid" + "." + path + "." + "maxLoc", ConversionUtils.convertLocationToString(cube.getMaxLocation()));
			try {
				datas.save(data);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
}
