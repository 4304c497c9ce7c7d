/*
 * Static helpers that change world blocks. throwBlocks removes blocks and launches them as falling
 * blocks with random velocities, and primes TNT when asked. spawnBlocks places blocks back one per
 * tick from a queue held in static lists, which every call shares. The remaining methods are
 * single-block edits: setting type or data, fire above a block, removal, and moving a block's
 * type.
 */
package fr.brinevo.UnrealAPI.BlockUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class BlockUtils {
	public static void throwBlocks(List<Block> blocks, boolean explodetnt, boolean cancelplace, boolean sounds) {
		for(Block b : blocks) {
			// TNT is handled first and turned into primed TNT with a one-tick fuse, so it goes off
			// almost at once instead of flying.
			if((b.getType() == Material.TNT) && explodetnt) {
				b.setType(Material.AIR);
				TNTPrimed primed = b.getWorld().spawn(b.getLocation(), TNTPrimed.class);
				primed.setFuseTicks(1);
			}else {
				// Each axis gets a random offset range: x lies in [-2, 1), y in [-3, 2) and z in
				// [-2.5, 1.5). For example, a random value of 0.5 gives x = -0.5, y = -0.5 and z =
				// -0.5.
				float x = -2 + (float)(Math.random() * 3);
				float y = -3 + (float)(Math.random() * 5);
				float z = -2.5F + (float)(Math.random() * 4);
				FallingBlock fallingBlock = b.getWorld().spawnFallingBlock(b.getLocation(), b.getType(), b.getData());
				// The falling block drops no item, so a thrown block that cannot land leaves
				// nothing behind.
				fallingBlock.setDropItem(false);
				fallingBlock.setVelocity(new Vector(x, y, z));
				// These metadata keys only mark the falling block under the UnrealAPI plugin.
				// Nothing in this method reads them.
				if(sounds)
					fallingBlock.setMetadata("realisticExplosion", new FixedMetadataValue(Bukkit.getServer().getPluginManager().getPlugin("UnrealAPI"), "META"));
				if(cancelplace)
					fallingBlock.setMetadata("cancelplace", new FixedMetadataValue(Bukkit.getServer().getPluginManager().getPlugin("UnrealAPI"), "META"));
				// The source block is cleared after the falling copy has taken its type and data.
				b.setType(Material.AIR);
			}
		}
	}

	/**
	 * Works like the first overload, but blocks whose type is in materials are left untouched. The
	 * TNT test runs before the exclusion check, so TNT is still primed when explodetnt is set,
	 * even if TNT is listed.
	 */
	public static void throwBlocks(List<Block> blocks, List<Material> materials, boolean explodetnt, boolean cancelplace, boolean sounds) {
		for(Block b : blocks) {
			if((b.getType() == Material.TNT) && explodetnt) {
				b.setType(Material.AIR);
				TNTPrimed primed = b.getWorld().spawn(b.getLocation(), TNTPrimed.class);
				primed.setFuseTicks(1);
			} else {
				if(materials.contains(b.getType()))
					continue;
				float x = -2 + (float)(Math.random() * 3);
				float y = -3 + (float)(Math.random() * 5);
				float z = -2.5F + (float)(Math.random() * 4);
				FallingBlock fallingBlock = b.getWorld().spawnFallingBlock(b.getLocation(), b.getType(), b.getData());
				fallingBlock.setDropItem(false);
				fallingBlock.setVelocity(new Vector(x, y, z));
				if(sounds)
					fallingBlock.setMetadata("realisticExplosion", new FixedMetadataValue(Bukkit.getServer().getPluginManager().getPlugin("UnrealAPI"), "META"));
				if(cancelplace)
					fallingBlock.setMetadata("cancelplace", new FixedMetadataValue(Bukkit.getServer().getPluginManager().getPlugin("UnrealAPI"), "META"));
				b.setType(Material.AIR);
			}
		}
	}

	/**
	 * These three lists are parallel queues: index i of each describes the same block. They are
	 * filled by spawnBlocks and drained by its task.
	 */
	private static ArrayList<Location> locations = new ArrayList<Location>();
	private static ArrayList<Material> materials = new ArrayList<Material>();
	private static ArrayList<Byte> dataValues = new ArrayList<Byte>();

	/**
	 * Index of the next block of the shared queue. Each call's repeating task cancels itself once
	 * the queue is done.
	 */
	private static int counter = 0;

	/**
	 * Queues every block's location, type and data, then starts a task that waits 40 ticks and
	 * restores one block per tick. With 3 blocks, they come back on ticks 40, 41 and 42. On tick
	 * 43 the task cancels itself, clears the queues and resets counter. Every running task reads
	 * the same queue.
	 */
	public static void spawnBlocks(final List<Block> blocks, final boolean playSound) {
		for(int i = 0; i < blocks.size(); i++) {
			locations.add(blocks.get(i).getLocation());
			materials.add(blocks.get(i).getType());
			dataValues.add(blocks.get(i).getData());
		}
		new BukkitRunnable(){
			@Override
			public void run() {
				try{
					if(materials.size() > counter) {
						locations.get(counter).getBlock().setType(materials.get(counter));
						locations.get(counter).getBlock().setData(dataValues.get(counter));
						counter = counter + 1;
						// counter has already been advanced, so counter - 1 points at the block
						// that was just placed.
						if(playSound)
							locations.get(counter - 1).getWorld().playSound(locations.get(counter - 1), Sound.ITEM_PICKUP, 1, 1);
					}else{
						cancel();
						locations.clear();
						materials.clear();
						dataValues.clear();
						counter = 0;
					}
				}catch(Exception e){}
			}
		}.runTaskTimer(Bukkit.getServer().getPluginManager().getPlugin("UnrealAPI"), 40L ,1L);
	}

	/**
	 * Same as the other overload, except that blocks whose type is in material are never queued
	 * and so are not restored.
	 */
	public static void spawnBlocks(final List<Block> blocks, final boolean playSound, final List<Material> material) {
		for(int i = 0; i < blocks.size(); i++) {
			if(!material.contains(blocks.get(i).getType())) {
				locations.add(blocks.get(i).getLocation());
				materials.add(blocks.get(i).getType());
				dataValues.add(blocks.get(i).getData());
			}
		}
		new BukkitRunnable(){
			@Override
			public void run() {
				try{
					if(materials.size() > counter) {
						locations.get(counter).getBlock().setType(materials.get(counter));
						locations.get(counter).getBlock().setData(dataValues.get(counter));
						counter = counter + 1;
						if(playSound)
							locations.get(counter - 1).getWorld().playSound(locations.get(counter - 1), Sound.ITEM_PICKUP, 1, 1);
					} else{
						cancel();
						locations.clear();
						materials.clear();
						dataValues.clear();
						counter = 0;
					}
				} catch(Exception e){}
			}
		}.runTaskTimer(Bukkit.getServer().getPluginManager().getPlugin("UnrealAPI"), 40L ,1L);
	}

	@Deprecated
	public static Set<Block> getBlocksInCube(Location center, double radius) {
		Set<Block> blocks = new HashSet<>();
		for(double x = -radius; x <= radius;x++) {
			for(double y = -radius; y <= radius;y++) {
				for(double z = -radius; z <= radius;z++) {
					blocks.add(center.clone().add(x, y, z).getBlock());
				}
			}
		}
		return blocks;
	}

	@Deprecated
	public static Set<Block> getBlocksInSphere(Location center, double radius) {
		Set<Block> blocks = new HashSet<>();
		for(double x = -radius; x <= radius;x++) {
			for(double y = -radius; y <= radius;y++) {
				for(double z = -radius; z <= radius;z++) {
					// Keeps only offsets within radius of the center. For example, a radius of 1
					// keeps 7 blocks: the center and its six face neighbours.
					if(center.clone().add(x, y, z).distance(center) <= radius) {
						blocks.add(center.clone().add(x, y, z).getBlock());
					}
				}
			}
		}
		return blocks;
	}
	
	public static void setType(Block block, Material material) {
		block.setType(material);
	}
	
	public static void setData(Block block, byte data) {
		block.setData(data);
	}
	
	public static void setTypeAndData(Block block, Material material, byte data) {
		block.setType(material);
		block.setData(data);
	}
	
	public static void setFire(Block block) {
		// Fire goes into the block directly above, which is replaced whatever it was.
		Location loc = new Location(block.getLocation().getWorld(), block.getLocation().getX(), block.getLocation().getY() + 1, block.getLocation().getZ());
		loc.getBlock().setType(Material.FIRE);
	}

	public static void stopFire(Block block) {
		// Sets the block above to air whatever it holds, not only when it is fire.
		Location loc = new Location(block.getLocation().getWorld(), block.getLocation().getX(), block.getLocation().getY() + 1, block.getLocation().getZ());
		loc.getBlock().setType(Material.AIR);
	}
	
	public static void remove(Block block) {
		block.setType(Material.AIR);
	}

	public static void breakNaturally(Location loc) {
		loc.getBlock().breakNaturally();
	}
	
	/**
	 * Copies only the material to loc, not the data value, and then clears the source block.
	 */
	public static void teleport(Block b, Location loc) {
		loc.getBlock().setType(b.getType());
		b.setType(Material.AIR);
	}
	
}
