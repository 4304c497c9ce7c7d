package org.bukkit;

/**
 * Stand-in for Bukkit's world effects: the ones this project plays.
 */
public enum Effect {
	DOOR_TOGGLE
}
