/*
 * Static helpers that read and write values in a plugin's main config through plugin.getConfig(),
 * where every setter writes the whole config to disk right after its one change. Locations are
 * kept as strings made by ConversionUtils, so the location, location list and cuboid getters only
 * read back what the matching setters wrote in that format. A cuboid is stored as Name, minLoc and
 * maxLoc children of the given path, plus an optional Blocks list that getCuboid does not read
 * back.
 */
package fr.brinevo.UnrealAPI.ConfigurationUtils;

import fr.brinevo.UnrealAPI.Conversion.ConversionUtils;
import fr.brinevo.UnrealAPI.GeometryUtils.CuboidObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.plugin.Plugin;

/**
 * 
 * Get and set data in bukkit main config
 * 
 */

@SuppressWarnings("unchecked")
public class ConfigUtils {

	/**
	 * Check the config if this path exists
	 *
	 * @param plugin:
	 *            main
	 * @param path
	 * @return
	 */

	public static Boolean configContains(Plugin plugin, String path) {
		// Looks at the in-memory config held by getConfig, not at the file on disk.
		if (plugin.getConfig().contains(path)) {
			return true;
		} else
			return false;
	}

	/*
	 * GETTERS
	 */
	public static String getString(Plugin plugin, String path) {
		// Returns null when nothing is stored at the path.
		return plugin.getConfig().getString(path);
	}

	/**
	 * getInt gives 0 when the path is missing or holds no number, so a stored 0 and an absent key
	 * look the same; configContains tells them apart.
	 */
	public static Integer getInteger(Plugin plugin, String path) {
		return plugin.getConfig().getInt(path);
	}

	public static Double getDouble(Plugin plugin, String path) {
		return plugin.getConfig().getDouble(path);
	}

	public static Boolean getBoolean(Plugin plugin, String path) {
		return plugin.getConfig().getBoolean(path);
	}

	public static Location getLocation(Plugin plugin, String path) {
		// Turns the string written by setLocation back into a Location with ConversionUtils, so
		// both sides depend on the same string format.
		return ConversionUtils.convertStringToLocation(plugin.getConfig().getString(path));
	}

	public static List<String> getStringList(Plugin plugin, String path) {
		return plugin.getConfig().getStringList(path);
	}

	public static List<Integer> getIntegerList(Plugin plugin, String path) {
		return plugin.getConfig().getIntegerList(path);
	}

	public static List<Double> getDoubleList(Plugin plugin, String path) {
		return plugin.getConfig().getDoubleList(path);
	}

	/**
	 * getStringList returns an empty list rather than null for a missing path, so the loop then
	 * yields an empty result.
	 */
	public static List<Location> getLocationList(Plugin plugin, String path) {
		List<Location> temp = new ArrayList<>();
		List<String> tempLocs = plugin.getConfig().getStringList(path);

		for (String loc : tempLocs) {
			// Each entry is "world,x,y,z,pitch,yaw", read as ConversionUtils reads one location.
			temp.add(ConversionUtils.convertStringToLocation(loc));
		}

		return temp;
	}

	/**
	 * Each list entry is split on ';' into a string key and a string value, so "spawn;lobby" maps
	 * "spawn" to "lobby". With "a;b;c" the "c" is dropped, a repeated key keeps its last value,
	 * and an entry with no ';' throws ArrayIndexOutOfBoundsException at words[1].
	 */
	public static HashMap<Object, Object> getHashMap(Plugin plugin, String path) {
		List<String> Temp = plugin.getConfig().getStringList(path);
		HashMap<Object, Object> TempHash = new HashMap<>();
		for (String o : Temp) {
			String[] words = o.split(";");
			TempHash.put(words[0], words[1]);
		}
		return TempHash;
	}

	/**
	 * Reads back the three keys setCuboid writes under path; any Blocks list is ignored, so the
	 * CuboidObject is built from its name and two corners only.
	 */
	public static CuboidObject getCuboid(Plugin plugin, String path) {
		return (new CuboidObject(plugin.getConfig().getString(path + "." + "Name"),
				ConversionUtils.convertStringToLocation(plugin.getConfig().getString(path + "." + "minLoc")),
				ConversionUtils.convertStringToLocation(plugin.getConfig().getString(path + "." + "maxLoc"))));
	}

	/*
	 * SETTERS
	 */

	public static void setString(Plugin plugin, String path, String value) {
		// set changes only the in-memory config, and saveConfig then rewrites the whole file, so
		// each setter call costs one full write.
		plugin.getConfig().set(path, value);
		plugin.saveConfig();
	}

	public static void setInteger(Plugin plugin, String path, int value) {
		plugin.getConfig().set(path, value);
		plugin.saveConfig();
	}

	public static void setDouble(Plugin plugin, String path, double value) {
		plugin.getConfig().set(path, value);
		plugin.saveConfig();
	}

	public static void setBoolean(Plugin plugin, String path, boolean value) {
		plugin.getConfig().set(path, value);
		plugin.saveConfig();
	}

	public static void setLocation(Plugin plugin, String path, Location value) {
		plugin.getConfig().set(path, ConversionUtils.convertLocationToString(value));
		plugin.saveConfig();
	}

	public static void setStringList(Plugin plugin, String path, List<String> value) {
		plugin.getConfig().set(path, value);
		plugin.saveConfig();
	}

	public static void setIntegerList(Plugin plugin, String path, List<Integer> value) {
		plugin.getConfig().set(path, value);
		plugin.saveConfig();
	}

	public static void setDoubleList(Plugin plugin, String path, List<Double> value) {
		plugin.getConfig().set(path, value);
		plugin.saveConfig();
	}

	/**
	 * Converts the Locations in order, so the stored list lines up index for index with what
	 * getLocationList returns.
	 */
	public static void setLocationList(Plugin plugin, String path, List<Location> value) {
		List<String> temp = new ArrayList<>();
		for (Location loc : value) {
			temp.add(ConversionUtils.convertLocationToString(loc));
		}

		plugin.getConfig().set(path, temp);
		plugin.saveConfig();
	}

	/*
	 * Set cuboid in config : The saveBlocksInCube is really usefull when you
	 * need to deal with a lot of cube since it stock the blocks as well in the
	 * config. (Be carefull when using this tho because config data looks messy
	 * when you have lot of cube and only one is stoking blocks method)
	 */

	public static void setCuboid(Plugin plugin, CuboidObject cube, String path, boolean saveBlocksInCube) {
		// With saveBlocksInCube, the location of every block from getBlockList is stored under
		// path.Blocks, a list that grows with the cube's volume. Without it, only Name, minLoc and
		// maxLoc are set, and a Blocks list already at that path stays as it was.
		if (saveBlocksInCube) {
			List<String> blocks = new ArrayList<>();
			for (Block b : cube.getBlockList()) {
				blocks.add(ConversionUtils.convertLocationToString(b.getLocation()));
			}
			plugin.getConfig().set(path + "." + "Name", cube.getCuboidName());
			plugin.getConfig().set(path + "." + "minLoc", ConversionUtils.convertLocationToString(cube.getMinLocation()));
			plugin.getConfig().set(path + "." + "maxLoc", ConversionUtils.convertLocationToString(cube.getMaxLocation()));
			plugin.getConfig().set(path + "." + "Blocks", blocks);
			// A single save writes all four keys together.
			plugin.saveConfig();
		} else {
			plugin.getConfig().set(path + "." + "Name", cube.getCuboidName());
			plugin.getConfig().set(path + "." + "minLoc", ConversionUtils.convertLocationToString(cube.getMinLocation()));
			plugin.getConfig().set(path + "." + "maxLoc", ConversionUtils.convertLocationToString(cube.getMaxLocation()));
			plugin.saveConfig();
		}
	}

}
