/*
 * Stand-in for an inventory, a plain class where Bukkit has an interface: its kind and the items in
 * its slots.
 */
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public class Inventory {
	private final InventoryType type;
	private final ItemStack[] items;

	public Inventory(InventoryType type, ItemStack... items) {
		this.type = type;
		this.items = items;
	}

	public InventoryType getType() {
		return type;
	}

	public ItemStack getItem(int index) {
		return index < items.length ? items[index] : null;
	}
}
