/*
 * Stand-in for a block of a world, a plain class where Bukkit has an interface: its type, its data
 * value and, for a skull, its owner and rotation.
 */
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public class Block {
	private final World world;
	private final int x, y, z;
	private Material type = Material.AIR;
	private byte data;
	String owner;
	BlockFace rotation = BlockFace.NORTH;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	public Material getType() {
		return type;
	}

	/**
	 * A new type starts with data value 0.
	 */
	public void setType(Material type) {
		this.type = type;
		this.data = 0;
	}

	public byte getData() {
		return data;
	}

	public void setData(byte data) {
		this.data = data;
	}

	public BlockState getState() {
		return type == Material.SKULL ? new Skull(this) : new BlockState(this);
	}

	/**
	 * Drops the block as an item and leaves air; air itself drops nothing.
	 */
	public boolean breakNaturally() {
		// Drops its own type as an item, not what Bukkit would drop.
		if (type == Material.AIR)
			return false;
		world.dropItemNaturally(getLocation(), new ItemStack(type));
		setType(Material.AIR);
		return true;
	}
}
