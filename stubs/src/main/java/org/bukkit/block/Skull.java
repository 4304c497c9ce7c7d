/*
 * Stand-in for a skull's state: its owner and rotation reach the block through update().
 */
package org.bukkit.block;

public class Skull extends BlockState {
	private String owner;
	private BlockFace rotation;

	public Skull(Block block) {
		super(block);
		owner = block.owner;
		rotation = block.rotation;
	}

	public String getOwner() {
		return owner;
	}

	public boolean setOwner(String name) {
		owner = name;
		return true;
	}

	public BlockFace getRotation() {
		return rotation;
	}

	public void setRotation(BlockFace rotation) {
		this.rotation = rotation;
	}

	@Override
	public boolean update() {
		super.update();
		block.owner = owner;
		block.rotation = rotation;
		return true;
	}
}
