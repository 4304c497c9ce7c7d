package fr.brinevo.UnrealAPI.GeometryUtils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;

/**
 * A named box of blocks between a min and a max corner, both included.
 */
public class CuboidObject {

	private String name;
	private Location minLoc;
	private Location maxLoc;

	public CuboidObject(String name, Location minLoc, Location maxLoc) {
		this.name = name;
		this.minLoc = minLoc;
		this.maxLoc = maxLoc;
	}

	public String getCuboidName() {
		return name;
	}

	public Location getMinLocation() {
		return minLoc;
	}

	public Location getMaxLocation() {
		return maxLoc;
	}

	/**
	 * Every block from the min corner to the max corner, on all three axes, in the min corner's
	 * world.
	 */
	public List<Block> getBlockList() {
		List<Block> blocks = new ArrayList<>();
		// Bounds are inclusive, so a 2×2×2 box gives 8 blocks. If any min coordinate is above its
		// max, that loop never runs and the list is empty.
		for (int x = minLoc.getBlockX(); x <= maxLoc.getBlockX(); x++) {
			for (int y = minLoc.getBlockY(); y <= maxLoc.getBlockY(); y++) {
				for (int z = minLoc.getBlockZ(); z <= maxLoc.getBlockZ(); z++) {
					// Blocks are added with z changing fastest, then y, then x.
					blocks.add(minLoc.getWorld().getBlockAt(x, y, z));
				}
			}
		}
		return blocks;
	}
}
