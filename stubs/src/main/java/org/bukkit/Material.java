/*
 * Stand-in for Bukkit's materials: the blocks and items this project and its runs use.
 */
package org.bukkit;

public enum Material {
	AIR, STONE, DIRT, SAND, TNT, FIRE, WOOD_DOOR, IRON_DOOR, FENCE_GATE, SKULL, DIAMOND_SWORD
}
