package org.bukkit.event.inventory;

/**
 * Stand-in for Bukkit's kinds of inventory.
 */
public enum InventoryType {
	CHEST, ANVIL
}
