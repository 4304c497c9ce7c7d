package org.bukkit.block;

/**
 * Stand-in for Bukkit's block faces.
 */
public enum BlockFace {
	NORTH, EAST, SOUTH, WEST, UP, DOWN
}
