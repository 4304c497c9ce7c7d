/*
 * Stand-in for a loaded world, a plain class where Bukkit has an interface: its blocks (air until
 * set), its entities, and the sounds and effects played in it, in order.
 */
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Item;
import org.bukkit.event.entity.EntityChangeBlockEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class World {
	private final String name;
	private final Map<String, Block> blocks = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public final List<Enum<?>> played = new ArrayList<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new Block(this, x, y, z));
	}

	public List<Entity> getEntities() {
		return new ArrayList<>(entities);
	}

	public <T extends Entity> T spawn(Location location, Class<T> clazz) {
		try {
			return clazz.getConstructor(Location.class).newInstance(location);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public FallingBlock spawnFallingBlock(Location location, Material material, byte data) {
		return new FallingBlock(location, material, data);
	}

	public Item dropItemNaturally(Location location, ItemStack item) {
		return new Item(location, item);
	}

	/**
	 * Only the sound is recorded; location, volume and pitch are ignored, while Bukkit plays it to
	 * players nearby.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		played.add(sound);
	}

	public void playEffect(Location location, Effect effect, int data) {
		played.add(effect);
	}

	/**
	 * Moves each falling block one tick under gravity. One whose next step meets a block, or falls
	 * out of the world, lands where it is: the landing event goes out, and unless it is cancelled
	 * the block is set there.
	 */
	public void tick() {
		for (Entity entity : getEntities()) {
			if (!(entity instanceof FallingBlock))
				continue;
			FallingBlock falling = (FallingBlock) entity;
			Vector velocity = falling.getVelocity();
			velocity.setY(velocity.getY() - 0.04);
			Location next = falling.getLocation().add(velocity);
			if (next.getY() >= 0 && next.getBlock().getType() == Material.AIR) {
				falling.setVelocity(velocity);
				falling.teleport(next);
				continue;
			}
			Block block = falling.getLocation().getBlock();
			EntityChangeBlockEvent event = new EntityChangeBlockEvent(falling, block);
			Bukkit.getPluginManager().callEvent(event);
			if (!event.isCancelled()) {
				block.setType(falling.getMaterial());
				block.setData(falling.getBlockData());
			}
			falling.remove();
		}
	}
}
