package fr.brinevo.UnrealAPI.EntityUtils;

import org.bukkit.entity.Player;

/**
 * Only static helpers; instances hold no state.
 */
public class PlayerUtils {

	/**
	 * Adds amount to the player's health, never past the player's maximum health.
	 */
	public static void heal(Player player, double amount) {
		player.setHealth(Math.min(player.getHealth() + amount, player.getMaxHealth()));
	}
}
