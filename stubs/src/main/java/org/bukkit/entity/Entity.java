/*
 * Stand-in for an entity, a plain class where Bukkit has an interface: it joins its location's world
 * when made and leaves it on remove(); its place, velocity, metadata and fire.
 */
package org.bukkit.entity;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.util.Vector;

public class Entity {
	private Location location;
	private Vector velocity = new Vector(0, 0, 0);
	private final Map<String, FixedMetadataValue> metadata = new HashMap<>();
	private int fireTicks;

	public Entity(Location location) {
		this.location = location.clone();
		location.getWorld().entities.add(this);
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location location) {
		this.location = location.clone();
		return true;
	}

	public Vector getVelocity() {
		return velocity.clone();
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity.clone();
	}

	public void setMetadata(String key, FixedMetadataValue value) {
		// One value per key here; Bukkit keeps one per owning plug-in.
		metadata.put(key, value);
	}

	public boolean hasMetadata(String key) {
		return metadata.containsKey(key);
	}

	public int getFireTicks() {
		return fireTicks;
	}

	public void setFireTicks(int ticks) {
		fireTicks = ticks;
	}

	public void remove() {
		getWorld().entities.remove(this);
	}
}
