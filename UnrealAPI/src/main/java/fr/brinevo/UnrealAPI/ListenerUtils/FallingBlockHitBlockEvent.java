/*
 * Custom Bukkit event raised by WorldListener when a tagged falling block changes a block,
 * carrying the material and where it landed.
 */
package fr.brinevo.UnrealAPI.ListenerUtils;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class FallingBlockHitBlockEvent extends Event {

	private static final HandlerList handlers = new HandlerList();
	private Material material;
	private Location block;

	public FallingBlockHitBlockEvent(Material material, Location block) {
		this.material = material;
		this.block = block;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}

	public Material getMaterial() {
		return material;
	}

	/**
	 * The stored location is resolved to a block on each call, so the result reflects the world at
	 * read time.
	 */
	public Block getBlock() {
		return block.getBlock();
	}
}
