/*
 * Bukkit helpers for finding entities around a location and for launching blocks or items from a
 * living entity. getNearbyEntities walks every entity in the location's world and keeps those that
 * isInBorder places inside an open square around the center. The shoot methods spawn the entity at
 * the shooter, tag it with metadata owned by the plugin looked up by the name "UnrealAPI", and
 * push it along the shooter's facing direction. The "uapi" tag on falling blocks is what
 * WorldListener checks to raise FallingBlockHitBlockEvent.
 */
package fr.brinevo.UnrealAPI.EntityUtils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.util.Vector;

public class EntityUtils {

	/**
	 * 
	 * Return a List of Entity which location is in the given border
	 * 
	 * @param loc
	 *            : Will act like the center of the creating border
	 * @param range
	 *            : Will act like the size of the border in block
	 * 
	 */
	public static List<Entity> getNearbyEntities(Location loc, int range) {
		List<Entity> found = new ArrayList<Entity>();
		// Every entity in the world is tested, so the cost grows with the world's entity count,
		// not with range.
		for (Entity entity : loc.getWorld().getEntities()) {
			if (isInBorder(loc, entity.getLocation(), range)) {
				found.add(entity);
			}
		}
		return found;
	}

	// Utils for getNearbyEntities
	private static boolean isInBorder(Location center, Location notCenter,
			int range) {
		int x = center.getBlockX(), z = center.getBlockZ();
		int x1 = notCenter.getBlockX(), z1 = notCenter.getBlockZ();
		// The test uses block coordinates with strict bounds and ignores height: for center x 10
		// and range 3, x1 must be 8 to 12. A range of 0 or less matches nothing.
		if (x1 < x + range && z1 < z + range && x1 > x - range
				&& z1 > z - range) {
			return true;
		}
		return false;
	}

	public static void setVelocity(Entity ent, double x, double y, double z) {
		ent.setVelocity(new Vector(x, y, z));
	}

	public static void shootBlock(LivingEntity ent, Material material,
			byte data, double velocity) {
		FallingBlock fallingBlock = ent
				.getLocation()
				.getWorld()
				.spawnFallingBlock(ent.getLocation(), material, data);
		// The "uapi" key is the marker WorldListener looks for when this block lands.
		fallingBlock.setMetadata("uapi", new FixedMetadataValue(Bukkit
				.getServer().getPluginManager().getPlugin("UnrealAPI"), "META"));
		// getDirection is a unit vector, so velocity directly sets the launch speed.
		fallingBlock.setVelocity(ent.getLocation().getDirection()
				.multiply(velocity));
	}

	public static void shootItem(LivingEntity ent, Material material,
			double velocity) {
		Entity drop = ent.getWorld().dropItemNaturally(ent.getEyeLocation(),
				new ItemStack(material));
		drop.setMetadata("uapishooted", new FixedMetadataValue(Bukkit
				.getServer().getPluginManager().getPlugin("UnrealAPI"), "META"));
		drop.setVelocity(ent.getLocation().getDirection().multiply(velocity));
	}

	public static void shootItemAndRemove(LivingEntity ent, Material material,
			double velocity, long ticks) {
		final Entity drop = ent.getWorld().dropItemNaturally(ent.getEyeLocation(),
				new ItemStack(material));
		drop.setMetadata("uapishooted", new FixedMetadataValue(Bukkit
				.getServer().getPluginManager().getPlugin("UnrealAPI"), "META"));
		drop.setVelocity(ent.getLocation().getDirection().multiply(velocity));
		// The item is removed after the given number of server ticks, on the main thread.
		Bukkit.getServer().getScheduler()
				.scheduleSyncDelayedTask(Bukkit.getServer().getPluginManager().getPlugin("UnrealAPI"), new Runnable() {

					@Override
					public void run() {
						drop.remove();
					}
				}, ticks);
	}
}
