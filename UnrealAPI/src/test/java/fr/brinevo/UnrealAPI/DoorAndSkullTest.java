/*
 * Checks the door helpers on a wooden door, an iron door, a fence gate and plain stone. The
 * helpers set or clear the open bit, play DOOR_TOGGLE only when the state actually changes, and
 * leave non-door blocks alone. The tests also check that a skull's owner and facing can be set
 * through a block, a location or a Skull state.
 */
package fr.brinevo.UnrealAPI;

import static org.junit.Assert.assertEquals;

import fr.brinevo.UnrealAPI.BlockUtils.DoorUtils;
import fr.brinevo.UnrealAPI.BlockUtils.SkullUtils;

import java.util.Collections;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Skull;
import org.bukkit.entity.Player;
import org.junit.Test;

public class DoorAndSkullTest extends ServerTest {

	@Test
	public void doorsAndGatesOpenAndCloseOnlyWhenTheyChange() {
		Block door = world.getBlockAt(0, 64, 0);
		door.setType(Material.WOODEN_DOOR);
		// Data 1 starts with other bits set: opening adds 4 for 5, and closing returns it to 1.
		// The iron door and gate go from 0 to 4 and back.
		door.setData((byte) 1);
		Block ironDoor = world.getBlockAt(1, 64, 0);
		ironDoor.setType(Material.IRON_DOOR_BLOCK);
		Block gate = world.getBlockAt(2, 64, 0);
		gate.setType(Material.FENCE_GATE);
		Block stone = world.getBlockAt(4, 64, 0);
		stone.setType(Material.STONE);

		DoorUtils.openDoor(door);
		DoorUtils.openDoor(door);
		DoorUtils.openDoor(ironDoor.getLocation());
		DoorUtils.openDoor(gate.getLocation());
		DoorUtils.openDoor(stone);
		assertEquals(5, door.getData());
		assertEquals(4, ironDoor.getData());
		assertEquals(4, gate.getData());
		assertEquals(0, stone.getData());
		// Three toggles are played: the repeated open and the open on stone add none.
		assertEquals(Collections.nCopies(3, Effect.DOOR_TOGGLE), world.played);

		DoorUtils.closeDoor(door.getLocation());
		DoorUtils.closeDoor(ironDoor);
		DoorUtils.closeDoor(gate);
		DoorUtils.closeDoor(gate);
		DoorUtils.closeDoor(stone.getLocation());
		assertEquals(1, door.getData());
		assertEquals(0, ironDoor.getData());
		assertEquals(0, gate.getData());
		assertEquals(Material.STONE, stone.getType());
		// The three closes that changed something add three more, six in all; the second close on
		// the gate adds none.
		assertEquals(Collections.nCopies(6, Effect.DOOR_TOGGLE), world.played);
	}

	@Test
	public void skullOwnerAndRotation() {
		Player steve = player("Steve", 0, 64, 0);
		Block skull = world.getBlockAt(0, 65, 0);
		skull.setType(Material.SKULL);
		Block stone = world.getBlockAt(1, 65, 0);
		stone.setType(Material.STONE);

		SkullUtils.setSkullHead(skull, steve);
		SkullUtils.setSkullRotation(skull.getLocation(), BlockFace.EAST);
		// When aimed at stone, the helper leaves the block unchanged.
		SkullUtils.setSkullHead(stone.getLocation(), steve);
		Skull state = (Skull) skull.getState();
		assertEquals("Steve", state.getOwner());
		assertEquals(BlockFace.EAST, state.getRotation());
		assertEquals(Material.STONE, stone.getType());

		// This overload takes the Skull state itself, and the new rotation is visible in a fresh
		// getState.
		SkullUtils.setSkullRotation(state, BlockFace.WEST);
		assertEquals(BlockFace.WEST, ((Skull) skull.getState()).getRotation());
	}
}
