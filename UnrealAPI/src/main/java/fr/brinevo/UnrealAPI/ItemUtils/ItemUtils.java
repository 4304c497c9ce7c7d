/*
 * Sets display name and lore on item stacks through their meta, and adds or removes enchantments.
 * Each getItem overload changes the stack passed in and returns that same object.
 */
package fr.brinevo.UnrealAPI.ItemUtils;

import java.util.List;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemUtils {
	public static ItemStack getItem(ItemStack item){
		return item;
	}

	public static ItemStack getItem(ItemStack item, String DisplayName){
	    // Meta is read, edited, then written back with setItemMeta, because edits to the meta
	    // object only reach the stack through that call.
	    ItemMeta itemmeta = item.getItemMeta();
	    itemmeta.setDisplayName(DisplayName);
	    item.setItemMeta(itemmeta);
	    return item;
	}

	public static ItemStack getItem(ItemStack item, List<String> lore){
	    ItemMeta itemmeta = item.getItemMeta();
	    itemmeta.setLore(lore);
	    item.setItemMeta(itemmeta);
	    return item;
	}

	public static ItemStack getItem(ItemStack item, String DisplayName, List<String> lore){
	    ItemMeta itemmeta = item.getItemMeta();
	    itemmeta.setDisplayName(DisplayName);
	    itemmeta.setLore(lore);
	    item.setItemMeta(itemmeta);
	    return item;
	}
	
	public static void enchantItem(ItemStack item, Enchantment enchantment, int level){
		// Bukkit's addEnchantment rejects levels or enchantments not valid for the item by
		// throwing.
		item.addEnchantment(enchantment, level);
	}
	
	public static void removeEnchanment(ItemStack item, Enchantment enchantment){
		item.removeEnchantment(enchantment);
	}
}
