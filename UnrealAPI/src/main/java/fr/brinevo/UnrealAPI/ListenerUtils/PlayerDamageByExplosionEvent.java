/*
 * Custom Bukkit event naming a player damaged by an explosion; it holds only that player.
 */
package fr.brinevo.UnrealAPI.ListenerUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PlayerDamageByExplosionEvent extends Event{
	
	/**
	 * Static handler list shared by every instance, returned by both handler getters.
	 */
	private static final HandlerList handlers = new HandlerList();
	private Player Damaged;
	
	public PlayerDamageByExplosionEvent(Player Damaged) {
		this.Damaged = Damaged;
		
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
	public static HandlerList getHandlerList(){
		return handlers;
	}
	public Player getDamaged(){
		return Damaged;
	}
}
