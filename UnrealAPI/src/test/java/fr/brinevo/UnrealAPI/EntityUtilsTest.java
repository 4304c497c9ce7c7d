/*
 * Checks the entity helpers: the nearby-entity search, setting velocity, and shooting a falling
 * block that raises FallingBlockHitBlockEvent where it lands. It also checks shooting item
 * entities that fly forward, one of which is removed after a given number of ticks. Time-based
 * behaviour is checked by advancing the scheduler with tick and reading the raised events.
 */
package fr.brinevo.UnrealAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.brinevo.UnrealAPI.EntityUtils.EntityUtils;
import fr.brinevo.UnrealAPI.ListenerUtils.FallingBlockHitBlockEvent;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.junit.Test;

public class EntityUtilsTest extends ServerTest {

	@Test
	public void nearbyEntitiesLieStrictlyWithinRangeOnXAndZ() {
		Entity center = new Entity(at(10, 64, 10));
		Entity near = new Entity(at(12, 90, 8));
		// x 13 is exactly 3 from 10, so the strict bound leaves it out. 12,90,8 is found although
		// it is 26 away on Y, so Y is not compared.
		Entity edge = new Entity(at(13, 64, 10));
		List<Entity> found = EntityUtils.getNearbyEntities(at(10, 64, 10), 3);
		assertTrue(found.contains(center) && found.contains(near));
		assertFalse(found.contains(edge));

		EntityUtils.setVelocity(edge, 1, 2, 3);
		assertEquals(2, edge.getVelocity().getY(), 0);
	}

	@Test
	public void aShotBlockRaisesFallingBlockHitBlockEventWhereItLands() {
		world.getBlockAt(0, 63, 0).setType(Material.STONE);
		Player steve = player("Steve", 0.5, 64, 0.5);
		EntityUtils.shootBlock(steve, Material.SAND, (byte) 0, 0);
		// Index 1 is used because the player is entity 0.
		FallingBlock falling = (FallingBlock) world.getEntities().get(1);
		assertTrue(falling.hasMetadata("uapi"));

		tick(10);
		List<FallingBlockHitBlockEvent> hits = raised(FallingBlockHitBlockEvent.class);
		assertEquals(1, hits.size());
		assertEquals(Material.SAND, hits.get(0).getMaterial());
		// It lands on the stone at y 63, so the hit block is the one above at y 64, which becomes
		// sand, and the falling entity is removed.
		assertEquals(world.getBlockAt(0, 64, 0), hits.get(0).getBlock());
		assertEquals(Material.SAND, world.getBlockAt(0, 64, 0).getType());
		assertFalse(world.getEntities().contains(falling));
	}

	@Test
	public void shotItemsFlyAlongTheLookAndTheRemovedOneGoesAfterItsTicks() {
		LivingEntity archer = new LivingEntity(at(0, 64, 0));
		EntityUtils.shootItem(archer, Material.STONE, 2);
		EntityUtils.shootItemAndRemove(archer, Material.DIRT, 1, 20);
		Item kept = (Item) world.getEntities().get(1);
		Item removed = (Item) world.getEntities().get(2);
		assertEquals(Material.STONE, kept.getItemStack().getType());
		assertTrue(kept.hasMetadata("uapishooted") && removed.hasMetadata("uapishooted"));
		// Y 65.62 is 1.62 above the archer's feet at 64. With force 2 and the default look along
		// +Z, the velocity on Z is 2.
		assertEquals(65.62, kept.getLocation().getY(), 1e-9);
		assertEquals(2, kept.getVelocity().getZ(), 1e-9);

		// The removed item is still there at tick 19 and gone at tick 20, while the kept item
		// stays.
		tick(19);
		assertTrue(world.getEntities().contains(removed));
		tick(1);
		assertFalse(world.getEntities().contains(removed));
		assertTrue(world.getEntities().contains(kept));
	}
}
