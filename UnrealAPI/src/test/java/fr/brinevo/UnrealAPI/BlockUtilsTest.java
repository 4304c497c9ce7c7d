/*
 * Checks the block helpers against the test server that ServerTest provides. The helpers cover
 * throwing blocks as falling entities, restoring them on a delay, single-block edits, fire, moving
 * and breaking, and cube and sphere selection. Each test places blocks, calls a BlockUtils method,
 * then asserts on the world's blocks, its entity list, its played-sound log, or the state after
 * tick advances the scheduler.
 */
package fr.brinevo.UnrealAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.brinevo.UnrealAPI.BlockUtils.BlockUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Item;
import org.bukkit.entity.TNTPrimed;
import org.junit.Test;

public class BlockUtilsTest extends ServerTest {

	/**
	 * Places a block of the given type and data at x,y,z in the test world and returns it, so a
	 * test can hold the block.
	 */
	private Block block(int x, int y, int z, Material type, int data) {
		Block block = world.getBlockAt(x, y, z);
		block.setType(type);
		block.setData((byte) data);
		return block;
	}

	@Test
	public void throwBlocksMakesFallingBlocksWithTheFlagsAndPrimesTnt() {
		Block stone = block(0, 64, 0, Material.STONE, 2);
		Block tnt = block(1, 64, 0, Material.TNT, 0);
		// With all three flags true, the asserts below expect each block to turn to air, no item
		// drop, both metadata tags, and TNT primed.
		BlockUtils.throwBlocks(Arrays.asList(stone, tnt), true, true, true);

		assertEquals(Material.AIR, stone.getType());
		assertEquals(Material.AIR, tnt.getType());
		// The stone's falling block comes first in the list and the primed TNT second.
		assertEquals(2, world.getEntities().size());
		FallingBlock falling = (FallingBlock) world.getEntities().get(0);
		assertEquals(Material.STONE, falling.getMaterial());
		// The stone's data byte 2 carries over to the falling block.
		assertEquals(2, falling.getBlockData());
		assertFalse(falling.getDropItem());
		assertTrue(falling.hasMetadata("realisticExplosion") && falling.hasMetadata("cancelplace"));
		// The TNT block is not thrown as a falling block; it becomes primed TNT with a one-tick
		// fuse.
		assertEquals(1, ((TNTPrimed) world.getEntities().get(1)).getFuseTicks());
	}

	@Test
	public void throwBlocksSkipsExcludedMaterials() {
		Block dirt = block(0, 64, 0, Material.DIRT, 0);
		Block sand = block(1, 64, 0, Material.SAND, 0);
		// This overload skips DIRT, and with every flag false the sand's falling block gets
		// neither metadata tag.
		BlockUtils.throwBlocks(Arrays.asList(dirt, sand), Collections.singletonList(Material.DIRT), false, false, false);

		assertEquals(Material.DIRT, dirt.getType());
		assertEquals(1, world.getEntities().size());
		FallingBlock falling = (FallingBlock) world.getEntities().get(0);
		assertEquals(Material.SAND, falling.getMaterial());
		assertFalse(falling.hasMetadata("realisticExplosion") || falling.hasMetadata("cancelplace"));
	}

	@Test
	public void spawnBlocksPutsTheBlocksBackOneATickAfterFortyTicks() {
		Block stone = block(0, 64, 0, Material.STONE, 3);
		Block dirt = block(1, 64, 0, Material.DIRT, 0);
		// Each block's type and data are queued when the call is made, so clearing the blocks
		// afterwards does not change what comes back. The true flag plays ITEM_PICKUP on each
		// restore.
		BlockUtils.spawnBlocks(Arrays.asList(stone, dirt), true);
		stone.setType(Material.AIR);
		dirt.setType(Material.AIR);

		// Nothing returns at tick 39. At tick 40 the stone comes back with data 3 while the dirt
		// is still air, and the dirt is back by tick 42.
		tick(39);
		assertEquals(Material.AIR, stone.getType());
		tick(1);
		assertEquals(Material.STONE, stone.getType());
		assertEquals(3, stone.getData());
		assertEquals(Material.AIR, dirt.getType());
		tick(2);
		assertEquals(Material.DIRT, dirt.getType());
		assertEquals(Arrays.asList(Sound.ITEM_PICKUP, Sound.ITEM_PICKUP), world.played);

		// The queue was emptied, so a second call restores only its own blocks, less the excluded.
		BlockUtils.spawnBlocks(Arrays.asList(stone, dirt), false, Collections.singletonList(Material.DIRT));
		stone.setType(Material.AIR);
		dirt.setType(Material.AIR);
		// Forty-five ticks cover the wait. Dirt stays air because it is excluded, and the sound
		// count stays at 2 because the flag is false.
		tick(45);
		assertEquals(Material.STONE, stone.getType());
		assertEquals(Material.AIR, dirt.getType());
		assertEquals(2, world.played.size());

		// Overlapping calls each end their own task, so a later call still waits forty ticks.
		BlockUtils.spawnBlocks(Arrays.asList(stone), false);
		BlockUtils.spawnBlocks(Arrays.asList(dirt), false);
		tick(45);
		// The two earlier tasks have ended by now, so this call waits its own forty ticks: the
		// stone is still air after one tick and back 41 ticks after the call.
		BlockUtils.spawnBlocks(Arrays.asList(stone), false);
		stone.setType(Material.AIR);
		tick(1);
		assertEquals(Material.AIR, stone.getType());
		tick(40);
		assertEquals(Material.STONE, stone.getType());
	}

	@Test
	public void blockEditsFireAndTeleport() {
		Block block = block(0, 64, 0, Material.AIR, 0);
		Block above = world.getBlockAt(0, 65, 0);
		// setTypeAndData changes both in one call, while setType and setData below change one
		// each.
		BlockUtils.setTypeAndData(block, Material.STONE, (byte) 1);
		assertEquals(1, block.getData());
		BlockUtils.setType(block, Material.DIRT);
		BlockUtils.setData(block, (byte) 2);
		assertEquals(Material.DIRT, block.getType());
		assertEquals(2, block.getData());

		// setFire puts FIRE in the block above, and stopFire turns it back to AIR.
		BlockUtils.setFire(block);
		assertEquals(Material.FIRE, above.getType());
		BlockUtils.stopFire(block);
		assertEquals(Material.AIR, above.getType());

		// teleport moves the dirt up one and leaves air behind. breakNaturally then clears it and
		// leaves a DIRT item entity.
		BlockUtils.teleport(block, above.getLocation());
		assertEquals(Material.DIRT, above.getType());
		assertEquals(Material.AIR, block.getType());
		BlockUtils.breakNaturally(above.getLocation());
		assertEquals(Material.AIR, above.getType());
		Entity drop = world.getEntities().get(0);
		assertEquals(Material.DIRT, ((Item) drop).getItemStack().getType());
		block(0, 63, 0, Material.STONE, 0);
		BlockUtils.remove(world.getBlockAt(0, 63, 0));
		assertEquals(Material.AIR, world.getBlockAt(0, 63, 0).getType());
	}

	@Test
	public void cubeAndSphereSurroundTheCenter() {
		// Radius 1 gives 3 x 3 x 3 = 27 blocks, from 9,63,9 to 11,65,11.
		Set<Block> cube = BlockUtils.getBlocksInCube(at(10, 64, 10), 1);
		assertEquals(27, cube.size());
		assertTrue(cube.contains(world.getBlockAt(9, 63, 9)) && cube.contains(world.getBlockAt(11, 65, 11)));

		// With radius 2, 10,66,10 is exactly 2 away and included, while 12,66,12 is sqrt(12),
		// about 3.46 away, and excluded.
		Set<Block> sphere = BlockUtils.getBlocksInSphere(at(10, 64, 10), 2);
		assertTrue(sphere.contains(world.getBlockAt(10, 64, 10)));
		assertTrue(sphere.contains(world.getBlockAt(10, 66, 10)));
		assertFalse(sphere.contains(world.getBlockAt(12, 66, 12)));
	}
}
