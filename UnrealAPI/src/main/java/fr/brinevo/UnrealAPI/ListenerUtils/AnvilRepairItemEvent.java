/*
 * Custom Bukkit event holding the player, the two anvil input stacks and the repaired result; it
 * only stores and returns these values.
 */
package fr.brinevo.UnrealAPI.ListenerUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.ItemStack;

public class AnvilRepairItemEvent extends Event{
	
	/**
	 * Bukkit finds listeners through the static getHandlerList, so each event class keeps one
	 * static list shared by all its instances and returned by both getters.
	 */
	private static final HandlerList handlers = new HandlerList();
	private ItemStack item1;
	private ItemStack item2;
	private ItemStack repairedItem;
	private Player player;
	
	public AnvilRepairItemEvent(Player player, ItemStack item1, ItemStack item2, ItemStack repairedItem){
		this.player = player;
		this.item1 = item1;
		this.item2 = item2;
		this.repairedItem = repairedItem;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
	public static HandlerList getHandlerList(){
		return handlers;
	}
	public ItemStack getItem1(){
		return item1;
	}
	public ItemStack getItem2(){
		return item2;
	}
	public ItemStack getRepairedItem(){
		return repairedItem;
	}
	public Player getPlayer(){
		return player;
	}
}
