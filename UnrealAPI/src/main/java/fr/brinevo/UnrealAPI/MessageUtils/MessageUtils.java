package fr.brinevo.UnrealAPI.MessageUtils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * Send message to many person in same time.
 * 
 */
public class MessageUtils {
	/**
	 * Send a message to all online players.
	 * 
	 * @param message
	 *            The message.
	 */
	public static void BroadcastMessage(String message) {
		// Delegates to Bukkit, which sends the text to every online player.
		Bukkit.broadcastMessage(message);
	}

	/**
	 * Send a message to a player.
	 * 
	 * @param player
	 *            The player which receive the message.
	 * @param message
	 *            The message.
	 */
	public static void SendMessage(Player player, String message) {
		// The player must be non-null; a null player throws here.
		player.sendMessage(message);
	}

}
