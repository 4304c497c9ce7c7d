/*
 * Drives the plug-in's listeners by firing Bukkit events through the plugin manager, then reads
 * back, through the recorder ServerTest registers, the plug-in's own events raised in turn. Each
 * test mixes events that should match with ones that should not, and checks how many of each
 * custom event came out and which objects they carry. Some custom events act on their entity when
 * cancelled, and the tests check that effect after the fact. throwAndLand instead ticks the world
 * until a thrown block lands, to see whether it is placed and a sound played.
 */
package fr.brinevo.UnrealAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import fr.brinevo.UnrealAPI.BlockUtils.BlockUtils;
import fr.brinevo.UnrealAPI.ListenerUtils.AnvilRepairItemEvent;
import fr.brinevo.UnrealAPI.ListenerUtils.EntityDamageByArrowEvent;
import fr.brinevo.UnrealAPI.ListenerUtils.EntityDamageByExplosionEvent;
import fr.brinevo.UnrealAPI.ListenerUtils.EntityDamageByFireEvent;
import fr.brinevo.UnrealAPI.ListenerUtils.PlayerDamageByArrowEvent;
import fr.brinevo.UnrealAPI.ListenerUtils.PlayerDamageByExplosionEvent;
import fr.brinevo.UnrealAPI.ListenerUtils.PlayerDamageByFireEvent;
import fr.brinevo.UnrealAPI.ListenerUtils.PlayerDamagePlayerEvent;
import fr.brinevo.UnrealAPI.ListenerUtils.PlayerDrownEvent;
import fr.brinevo.UnrealAPI.ListenerUtils.PlayerKillPlayerEvent;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class ListenerTest extends ServerTest {

	/**
	 * Goes to the current server's plugin manager, so every registered listener, the recorder
	 * included, sees the event.
	 */
	private static void call(Event event) {
		Bukkit.getPluginManager().callEvent(event);
	}

	/**
	 * Throws one stone with the given flags and lets it fall until it lands; returns where.
	 */
	private Block throwAndLand(boolean cancelplace, boolean sounds) {
		// Each call sets the stone again at 0,64,0, since the world keeps one Block object per
		// position.
		Block stone = world.getBlockAt(0, 64, 0);
		stone.setType(Material.STONE);
		BlockUtils.throwBlocks(Collections.singletonList(stone), false, cancelplace, sounds);
		// Takes the first entity as the thrown block, so nothing else may be in the world's entity
		// list when this runs.
		Entity falling = world.getEntities().get(0);
		Location last = null;
		// The world lands a block at its current location and removes it in the same tick, so the
		// location read before that tick is where it landed. The 1000-tick cap keeps a block that
		// never lands from hanging the test.
		for (int i = 0; i < 1000 && world.getEntities().contains(falling); i++) {
			last = falling.getLocation();
			tick(1);
		}
		return last.getBlock();
	}

	@Test
	public void landingBlocksSoundAndArePlacedUnlessCancelled() {
		// With placing allowed, the stone is set where it lands and one DIG_STONE is played; a
		// cancelled landing leaves air but still plays its sound (played grows to 2), and with
		// sounds off nothing more is played.
		assertEquals(Material.STONE, throwAndLand(false, true).getType());
		assertEquals(Collections.singletonList(Sound.DIG_STONE), world.played);
		assertEquals(Material.AIR, throwAndLand(true, true).getType());
		assertEquals(2, world.played.size());
		assertEquals(Material.AIR, throwAndLand(true, false).getType());
		assertEquals(2, world.played.size());
	}

	@Test
	public void hitsByPlayersAndArrowsRaiseTheirEvents() {
		Player steve = player("Steve", 0, 64, 0);
		Player alex = player("Alex", 1, 64, 0);
		LivingEntity zombie = new LivingEntity(at(2, 64, 0));
		Arrow arrow = new Arrow(at(3, 64, 0));
		// The damager comes first and the damaged second, as the getters below show; only Alex
		// hitting Steve has a player on both sides, the zombie's hit is the case that must be
		// filtered out.
		call(new EntityDamageByEntityEvent(zombie, steve, DamageCause.ENTITY_ATTACK));
		call(new EntityDamageByEntityEvent(alex, steve, DamageCause.ENTITY_ATTACK));
		call(new EntityDamageByEntityEvent(arrow, steve, DamageCause.PROJECTILE));
		call(new EntityDamageByEntityEvent(arrow, zombie, DamageCause.PROJECTILE));

		List<PlayerDamagePlayerEvent> hits = raised(PlayerDamagePlayerEvent.class);
		assertEquals(1, hits.size());
		assertSame(steve, hits.get(0).getDamaged());
		assertSame(alex, hits.get(0).getDamager());
		List<PlayerDamageByArrowEvent> shots = raised(PlayerDamageByArrowEvent.class);
		assertEquals(1, shots.size());
		assertSame(arrow, shots.get(0).getArrow());
		assertSame(steve, shots.get(0).getDamaged());
		// An arrow hitting a player raises both the player and the entity event, so two entity
		// events come out, the zombie's second in firing order.
		List<EntityDamageByArrowEvent> entityShots = raised(EntityDamageByArrowEvent.class);
		assertEquals(2, entityShots.size());
		assertSame(zombie, entityShots.get(1).getDamaged());
	}

	@Test
	public void explosionFireAndDrowningRaiseTheirEventsAndCancelMendsThem() {
		Player steve = player("Steve", 0, 64, 0);
		LivingEntity zombie = new LivingEntity(at(2, 64, 0));
		// Block and entity explosions both count; both victims get the entity event, only Steve
		// the player event.
		call(new EntityDamageEvent(steve, DamageCause.BLOCK_EXPLOSION));
		call(new EntityDamageEvent(zombie, DamageCause.ENTITY_EXPLOSION));
		assertSame(steve, raised(PlayerDamageByExplosionEvent.class).get(0).getDamaged());
		assertEquals(Arrays.asList(steve, zombie), damaged(raised(EntityDamageByExplosionEvent.class)));
		assertEquals(1, raised(PlayerDamageByExplosionEvent.class).size());

		steve.setFireTicks(100);
		zombie.setFireTicks(100);
		call(new EntityDamageEvent(steve, DamageCause.FIRE_TICK));
		call(new EntityDamageEvent(zombie, DamageCause.FIRE));
		// Cancelling acts at once inside setCancelled, after the event has already passed the
		// listeners: false leaves the 100 fire ticks, true puts the fire out.
		raised(PlayerDamageByFireEvent.class).get(0).setCancelled(false);
		assertEquals(100, steve.getFireTicks());
		raised(PlayerDamageByFireEvent.class).get(0).setCancelled(true);
		raised(EntityDamageByFireEvent.class).get(1).setCancelled(true);
		assertEquals(0, steve.getFireTicks());
		assertEquals(0, zombie.getFireTicks());

		// The zombie's drowning raises no player event. Each cancel gives back half a point,
		// capped at 20: 10 becomes 10.5, and 19.8 stops at 20, not 20.3; the same event can be
		// cancelled twice.
		steve.setHealth(10);
		call(new EntityDamageEvent(steve, DamageCause.DROWNING));
		call(new EntityDamageEvent(zombie, DamageCause.DROWNING));
		PlayerDrownEvent drown = raised(PlayerDrownEvent.class).get(0);
		assertEquals(1, raised(PlayerDrownEvent.class).size());
		drown.setCancelled(true);
		assertEquals(10.5, steve.getHealth(), 0);
		steve.setHealth(19.8);
		drown.setCancelled(true);
		assertEquals(20, steve.getHealth(), 0);
	}

	/**
	 * Needs at least two events and keeps their firing order.
	 */
	private static List<Entity> damaged(List<EntityDamageByExplosionEvent> events) {
		return Arrays.asList(events.get(0).getDamaged(), events.get(1).getDamaged());
	}

	@Test
	public void killsByPlayersAndAnvilResultsRaiseTheirEvents() {
		Player steve = player("Steve", 0, 64, 0);
		Player alex = player("Alex", 1, 64, 0);
		// Alex has no killer yet, so this death raises no kill event; only the second death
		// counts.
		call(new PlayerDeathEvent(alex));
		alex.setKiller(steve);
		call(new PlayerDeathEvent(alex));
		List<PlayerKillPlayerEvent> kills = raised(PlayerKillPlayerEvent.class);
		assertEquals(1, kills.size());
		assertSame(alex, kills.get(0).getKilled());
		assertSame(steve, kills.get(0).getKiller());

		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
		ItemStack stone = new ItemStack(Material.STONE);
		ItemStack repaired = new ItemStack(Material.DIAMOND_SWORD);
		Inventory anvil = new Inventory(InventoryType.ANVIL, sword, stone, repaired);
		// Three clicks that must raise nothing: slot 0 of an anvil, slot 2 of a chest, and slot 2
		// of an anvil holding only two items.
		call(new InventoryClickEvent(steve, anvil, 0));
		call(new InventoryClickEvent(steve, new Inventory(InventoryType.CHEST, sword, stone, repaired), 2));
		call(new InventoryClickEvent(steve, new Inventory(InventoryType.ANVIL, sword, stone), 2));
		assertTrue(raised(AnvilRepairItemEvent.class).isEmpty());
		// Slot 2 of a full anvil raises the repair event, with the first two items as inputs and
		// the third as the result.
		call(new InventoryClickEvent(steve, anvil, 2));
		AnvilRepairItemEvent repair = raised(AnvilRepairItemEvent.class).get(0);
		assertSame(steve, repair.getPlayer());
		assertSame(sword, repair.getItem1());
		assertSame(stone, repair.getItem2());
		assertSame(repaired, repair.getRepairedItem());
	}
}
