/*
 * Custom Bukkit event holding the damaged player and the damaging player. Note the constructor
 * takes the damaged player first and the damager second.
 */
package fr.brinevo.UnrealAPI.ListenerUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PlayerDamagePlayerEvent extends Event {

	/**
	 * Static handler list shared by every instance.
	 */
	private static final HandlerList handlers = new HandlerList();
	private Player Damaged;
	private Player Damager;

	public PlayerDamagePlayerEvent(Player Damaged, Player Damager) {
		this.Damaged = Damaged;
		this.Damager = Damager;

	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}

	public Player getDamaged() {
		return Damaged;
	}

	public Player getDamager() {
		return Damager;
	}
}
