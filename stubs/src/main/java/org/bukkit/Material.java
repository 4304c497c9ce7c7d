/*
 * Stand-in for Bukkit's materials: the blocks and items this project and its runs use.
 */
package org.bukkit;

public enum Material {
	AIR, STONE, DIRT, SAND, TNT, FIRE, WOODEN_DOOR, IRON_DOOR_BLOCK, FENCE_GATE, SKULL, DIAMOND_SWORD
}
