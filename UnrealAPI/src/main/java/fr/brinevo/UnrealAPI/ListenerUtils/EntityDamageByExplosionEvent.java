/*
 * Custom Bukkit event naming an entity damaged by an explosion; it carries no cause or amount.
 */
package fr.brinevo.UnrealAPI.ListenerUtils;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class EntityDamageByExplosionEvent extends Event{
	
	/**
	 * Static handler list shared by every instance, returned by both handler getters.
	 */
	private static final HandlerList handlers = new HandlerList();
	private Entity Damaged;
	
	public EntityDamageByExplosionEvent(Entity Damaged) {
		this.Damaged = Damaged;
		
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
	public static HandlerList getHandlerList(){
		return handlers;
	}
	public Entity getDamaged(){
		return Damaged;
	}
}
