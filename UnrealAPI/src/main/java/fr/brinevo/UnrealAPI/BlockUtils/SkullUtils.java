/*
 * Sets a player head's owner name or facing rotation, then saves the change with update. The Block
 * and Location overloads act only when the block is a SKULL and skip any other block. The Skull
 * overloads work on a state the caller already has and do no type check.
 */
package fr.brinevo.UnrealAPI.BlockUtils;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Skull;
import org.bukkit.entity.Player;

public class SkullUtils {
	public static void setSkullHead(Block skull, Player player) {
		if(skull.getType() == Material.SKULL) {
			Skull skullState = (Skull) skull.getState();
			// Stores the player's name as the owner, not an identifier.
			skullState.setOwner(player.getName());
			skullState.update();
		}
	}
	
	public static void setSkullHead(Location skull, Player player) {
		if(skull.getBlock().getType() == Material.SKULL) {
			Skull skullState = (Skull) skull.getBlock().getState();
			skullState.setOwner(player.getName());
			skullState.update();
		}
	}
	
	/**
	 * No type check is done, so the caller supplies the state, and update writes it to the block.
	 */
	public static void setSkullHead(Skull skull, Player player) {
		skull.setOwner(player.getName());
		skull.update();
	}
	
	public static void setSkullRotation(Block skull, BlockFace rotation) {
		if(skull.getType() == Material.SKULL) {
			Skull skullState = (Skull) skull.getState();
			skullState.setRotation(rotation);
			skullState.update();
		}
	}
	
	public static void setSkullRotation(Location skull, BlockFace rotation) {
		if(skull.getBlock().getType() == Material.SKULL) {
			Skull skullState = (Skull) skull.getBlock().getState();
			skullState.setRotation(rotation);
			skullState.update();
		}
	}
	
	public static void setSkullRotation(Skull skull, BlockFace rotation) {
		skull.setRotation(rotation);
		skull.update();
	}
}
