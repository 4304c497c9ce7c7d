/*
 * Custom Bukkit event pairing an arrow with the player it damaged, exposed through getters.
 */
package fr.brinevo.UnrealAPI.ListenerUtils;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PlayerDamageByArrowEvent extends Event {

	/**
	 * One static handler list per event class, returned by both getHandlers and getHandlerList.
	 */
	private static final HandlerList handlers = new HandlerList();
	private Arrow arrow;
	private Player damaged;

	public PlayerDamageByArrowEvent(Arrow arrow, Player damaged) {
		this.arrow = arrow;
		this.damaged = damaged;

	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}

	public Arrow getArrow() {
		return arrow;
	}

	public Player getDamaged() {
		return damaged;
	}
}
