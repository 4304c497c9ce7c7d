/*
 * Stand-in for a snapshot of a block: changes to it reach the world only through update().
 */
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.material.Door;
import org.bukkit.material.MaterialData;

public class BlockState {
	protected final Block block;
	private final MaterialData data;

	public BlockState(Block block) {
		this.block = block;
		Material type = block.getType();
		if (type == Material.WOODEN_DOOR || type == Material.IRON_DOOR_BLOCK || type == Material.FENCE_GATE)
			data = new Door(type, block.getData());
		else
			data = new MaterialData(type, block.getData());
	}

	public MaterialData getData() {
		return data;
	}

	public World getWorld() {
		return block.getWorld();
	}

	public Location getLocation() {
		return block.getLocation();
	}

	/**
	 * Always writes back; Bukkit returns false instead when the block's type changed meanwhile.
	 */
	public boolean update() {
		block.setType(data.getItemType());
		block.setData(data.getData());
		return true;
	}
}
