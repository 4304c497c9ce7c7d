/*
 * Custom Bukkit event holding the killed player and the killer; the constructor takes the killed
 * player first.
 */
package fr.brinevo.UnrealAPI.ListenerUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PlayerKillPlayerEvent extends Event{
	
	/**
	 * Static handler list shared by every instance, returned by both handler getters.
	 */
	private static final HandlerList handlers = new HandlerList();
	private Player Killed;
	private Player Killer;
	
	public PlayerKillPlayerEvent(Player Killed, Player Killer) {
		this.Killed = Killed;
		this.Killer = Killer;
		
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
	public static HandlerList getHandlerList(){
		return handlers;
	}
	public Player getKilled(){
		return Killed;
	}
	public Player getKiller(){
		return Killer;
	}
}
