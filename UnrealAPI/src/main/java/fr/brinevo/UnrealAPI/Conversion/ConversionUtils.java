package fr.brinevo.UnrealAPI.Conversion;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;

/**
 * Turns a location into the text the configuration helpers store, "world,x,y,z,pitch,yaw", and
 * back.
 */
public class ConversionUtils {

	/**
	 * Pitch and yaw are written as whole numbers, cut towards zero.
	 */
	public static String convertLocationToString(Location loc) {
		// x, y and z use Java's double text, so 64 is written "64.0". In world "world", the
		// location 10.5, 64, -3 with pitch 12.7 and yaw -90.4 gives "world,10.5,64.0,-3.0,12,-90".
		// The world name must hold no comma, since reading splits on commas.
		return loc.getWorld().getName() + "," + loc.getX() + "," + loc.getY() + "," + loc.getZ() + ","
				+ (int) loc.getPitch() + "," + (int) loc.getYaw();
	}

	public static Location convertStringToLocation(String loc) {
		// The text must hold at least six comma-separated fields: world,x,y,z,pitch,yaw. For
		// example "world,10.5,64,-3,0,90" gives pitch 0 and yaw 90. Fewer fields throw
		// ArrayIndexOutOfBoundsException, and a non-numeric field throws
		// NumberFormatException.
		String[] coords = loc.split(",");
		// Bukkit.getWorld returns null for a world that is not loaded, and the Location is
		// still built with that null world.
		World w = Bukkit.getWorld(coords[0]);
		double x = Double.parseDouble(coords[1]);
		double y = Double.parseDouble(coords[2]);
		double z = Double.parseDouble(coords[3]);
		// Pitch and yaw are parsed as integers, so a stored decimal such as "12.5" throws
		// NumberFormatException.
		int pitch = Integer.parseInt(coords[4]);
		int yaw = Integer.parseInt(coords[5]);
		Location location = new Location(w, x, y, z);
		location.setPitch(pitch);
		location.setYaw(yaw);
		return location;
	}
}
