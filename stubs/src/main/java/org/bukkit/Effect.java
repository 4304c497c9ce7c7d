/*
 * Stand-in for Bukkit's world effects: the ones this project plays.
 */
package org.bukkit;

public enum Effect {
	DOOR_TOGGLE
}
