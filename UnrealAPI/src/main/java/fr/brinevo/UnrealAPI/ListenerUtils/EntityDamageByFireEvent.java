/*
 * Custom Bukkit event naming an entity damaged by fire, with a way to put that fire out.
 */
package fr.brinevo.UnrealAPI.ListenerUtils;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class EntityDamageByFireEvent extends Event{
	
	private static final HandlerList handlers = new HandlerList();
	private Entity damaged;
	public EntityDamageByFireEvent(Entity damaged){
		this.damaged = damaged;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
	public static HandlerList getHandlerList(){
		return handlers;
	}
	public Entity getDamaged(){
		return damaged;
	}
	/**
	 * Passing true sets the entity's fire ticks to zero; passing false does nothing.
	 */
	public void setCancelled(boolean value){
		if(value){
			damaged.setFireTicks(0);
		}
	}
}
