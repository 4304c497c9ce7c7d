/*
 * Stand-in for Bukkit's block faces.
 */
package org.bukkit.block;

public enum BlockFace {
	NORTH, EAST, SOUTH, WEST, UP, DOWN
}
