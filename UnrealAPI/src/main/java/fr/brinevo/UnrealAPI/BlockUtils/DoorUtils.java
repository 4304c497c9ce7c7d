/*
 * Opens or closes wooden doors, iron doors and fence gates. Each method reads the block's state
 * snapshot, flips its Openable flag, writes the snapshot back with update and plays the door
 * toggle effect. If the block has another type, or is already in the requested state, nothing
 * changes and no effect plays. The Location overloads repeat the Block logic on the block found at
 * that location.
 */
package fr.brinevo.UnrealAPI.BlockUtils;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.material.MaterialData;
import org.bukkit.material.Openable;

public class DoorUtils {
	public static void openDoor(Block door) {
		if(door.getType() == Material.WOODEN_DOOR || door.getType() == Material.IRON_DOOR_BLOCK || door.getType() == Material.FENCE_GATE) {
			// The open flag is changed on a snapshot, so update is required to write it to the
			// world.
			BlockState state = door.getState();
			MaterialData materialData = state.getData();
			// The instanceof check guards the cast in case the state's data does not implement
			// Openable.
			if(materialData instanceof Openable) {
				if(!((Openable) materialData).isOpen()) {
					((Openable) materialData).setOpen(true);
					state.update();
					state.getWorld().playEffect(state.getLocation(), Effect.DOOR_TOGGLE, 0);
				}
			}
		}else
			return;
	}
	
	public static void openDoor(Location door) {
		// Calls getBlock again for each check. The effect is the same as the Block overload.
		if(door.getBlock().getType() == Material.WOODEN_DOOR || door.getBlock().getType() == Material.IRON_DOOR_BLOCK || door.getBlock().getType() == Material.FENCE_GATE) {
			BlockState state = door.getBlock().getState();
			MaterialData materialData = state.getData();
			if(materialData instanceof Openable) {
				if(!((Openable) materialData).isOpen()) {
					((Openable) materialData).setOpen(true);
					state.update();
					state.getWorld().playEffect(state.getLocation(), Effect.DOOR_TOGGLE, 0);
				}
			}
		}else
			return;
	}
	
	public static void closeDoor(Block door) {
		if(door.getType() == Material.WOODEN_DOOR || door.getType() == Material.IRON_DOOR_BLOCK || door.getType() == Material.FENCE_GATE) {
			BlockState state = door.getState();
			MaterialData materialData = state.getData();
			if(materialData instanceof Openable) {
				// Acts only when the door is open, so closing an already closed door does nothing
				// and plays no sound.
				if(((Openable) materialData).isOpen()) {
					((Openable) materialData).setOpen(false);
					state.update();
					state.getWorld().playEffect(state.getLocation(), Effect.DOOR_TOGGLE, 0);
				}
			}
		}else
			return;
	}
	
	public static void closeDoor(Location door) {
		if(door.getBlock().getType() == Material.WOODEN_DOOR || door.getBlock().getType() == Material.IRON_DOOR_BLOCK || door.getBlock().getType() == Material.FENCE_GATE) {
			BlockState state = door.getBlock().getState();
			MaterialData materialData = state.getData();
			if(materialData instanceof Openable) {
				if(((Openable) materialData).isOpen()) {
					((Openable) materialData).setOpen(false);
					state.update();
					state.getWorld().playEffect(state.getLocation(), Effect.DOOR_TOGGLE, 0);
				}
			}
		}else
			return;
	}
}
