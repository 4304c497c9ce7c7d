/*
 * Stand-in for Bukkit's sounds: the ones this project plays.
 */
package org.bukkit;

public enum Sound {
	DIG_STONE, ITEM_PICKUP
}
