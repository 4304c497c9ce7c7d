package org.bukkit;

/**
 * Stand-in for Bukkit's sounds: the ones this project plays.
 */
public enum Sound {
	DIG_STONE, ITEM_PICKUP
}
