package org.bukkit.entity;

import org.bukkit.Location;

/**
 * Stand-in for an arrow in flight.
 */
public class Arrow extends Entity {
	public Arrow(Location location) {
		super(location);
	}
}
