/*
 * Stand-in for a stack of items: its type, its meta (handed out and taken in as copies) and its
 * enchantments.
 */
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private ItemMeta meta = new ItemMeta();
	private final Map<Enchantment, Integer> enchantments = new HashMap<>();

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public ItemMeta getItemMeta() {
		return meta.clone();
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
		return true;
	}

	/**
	 * Only the level is checked here; Bukkit also rejects an enchantment that does not fit the
	 * item.
	 */
	public void addEnchantment(Enchantment enchantment, int level) {
		if (level < 1 || level > enchantment.getMaxLevel())
			throw new IllegalArgumentException("Enchantment level is either too low or too high");
		enchantments.put(enchantment, level);
	}

	public int removeEnchantment(Enchantment enchantment) {
		Integer level = enchantments.remove(enchantment);
		return level == null ? 0 : level;
	}

	public int getEnchantmentLevel(Enchantment enchantment) {
		Integer level = enchantments.get(enchantment);
		return level == null ? 0 : level;
	}
}
