/*
 * Custom Bukkit event naming a player damaged by fire, with a way to put that fire out.
 */
package fr.brinevo.UnrealAPI.ListenerUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PlayerDamageByFireEvent extends Event{
	
	private static final HandlerList handlers = new HandlerList();
	private Player damaged;
	public PlayerDamageByFireEvent(Player damaged){
		this.damaged = damaged;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
	public static HandlerList getHandlerList(){
		return handlers;
	}
	public Player getDamaged(){
		return damaged;
	}
	/**
	 * Passing true sets the player's fire ticks to zero; passing false leaves the player
	 * unchanged.
	 */
	public void setCancelled(boolean value){
		if(value){
			damaged.setFireTicks(0);
		}
	}
}
