/*
 * Stand-in for a living entity: health from 0 to its maximum of 20, eyes 1.62 above its feet, and
 * the player who killed it, if one did.
 */
package org.bukkit.entity;

import org.bukkit.Location;

public class LivingEntity extends Entity {
	private double health = 20;
	private Player killer;

	public LivingEntity(Location location) {
		super(location);
	}

	public Location getEyeLocation() {
		return getLocation().add(0, 1.62, 0);
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		if (health < 0 || health > getMaxHealth())
			throw new IllegalArgumentException("Health must be between 0 and " + getMaxHealth());
		this.health = health;
	}

	public double getMaxHealth() {
		// Fixed here; Bukkit's varies by entity.
		return 20;
	}

	public Player getKiller() {
		return killer;
	}

	public void setKiller(Player killer) {
		this.killer = killer;
	}
}
