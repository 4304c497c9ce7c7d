/*
 * Custom Bukkit event naming a drowning player, whose setCancelled hands that player to
 * PlayerUtils.heal.
 */
package fr.brinevo.UnrealAPI.ListenerUtils;

import fr.brinevo.UnrealAPI.EntityUtils.PlayerUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PlayerDrownEvent extends Event {

	private static final HandlerList handlers = new HandlerList();
	private Player Damaged;

	public PlayerDrownEvent(Player Damaged) {
		this.Damaged = Damaged;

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

	/**
	 * True calls PlayerUtils.heal with 0.5 for the stored player; false returns without any
	 * effect.
	 */
	public void setCancelled(boolean value) {
		if (value) {
			PlayerUtils.heal(Damaged, 0.5);
		} else {
			return;
		}

	}
}
