/*
 * Stand-in for Bukkit's kinds of inventory.
 */
package org.bukkit.event.inventory;

public enum InventoryType {
	CHEST, ANVIL
}
