/*
 * Custom Bukkit event pairing an arrow with the entity it damaged, exposed through getters.
 */
package fr.brinevo.UnrealAPI.ListenerUtils;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class EntityDamageByArrowEvent extends Event{
	
	/**
	 * One static handler list per event class, returned by both getHandlers and getHandlerList as
	 * Bukkit requires.
	 */
	private static final HandlerList handlers = new HandlerList();
	private Arrow arrow;
	private Entity damaged;
	
	public EntityDamageByArrowEvent(Arrow arrow, Entity damaged) {
		this.arrow = arrow;
		this.damaged = damaged;
		
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
	public static HandlerList getHandlerList(){
		return handlers;
	}
	public Arrow getArrow(){
		return arrow;
	}
	public Entity getDamaged(){
		return damaged;
	}
}
