/*
 * Stand-in for an arrow in flight.
 */
package org.bukkit.entity;

import org.bukkit.Location;

public class Arrow extends Entity {
	public Arrow(Location location) {
		super(location);
	}
}
