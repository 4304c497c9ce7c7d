/*
 * Stand-in for a falling block: the block it carries, and whether it drops as an item where it
 * cannot land.
 */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Material;

public class FallingBlock extends Entity {
	private final Material material;
	private final byte blockData;
	private boolean dropItem = true;

	public FallingBlock(Location location, Material material, byte blockData) {
		super(location);
		this.material = material;
		this.blockData = blockData;
	}

	public Material getMaterial() {
		return material;
	}

	public byte getBlockData() {
		return blockData;
	}

	public boolean getDropItem() {
		return dropItem;
	}

	public void setDropItem(boolean drop) {
		dropItem = drop;
	}
}
