/*
 * Checks particle output by reading the packets each fake CraftPlayer received. It covers
 * display's range and world filter, the instant shapes, the shapes spread over ticks, the
 * repeating per-entity effects and their cancelling, and the MathUtils vector helpers. Shape tests
 * assert packet counts, and the names helper lets tests check which particle kinds were sent.
 */
package fr.brinevo.UnrealAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.brinevo.UnrealAPI.MathUtils.MathUtils;
import fr.brinevo.UnrealAPI.ParticleEffects.Effects;
import fr.brinevo.UnrealAPI.ParticleEffects.ParticleEffect;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.server.v1_7_R4.Packet;
import net.minecraft.server.v1_7_R4.PacketPlayOutWorldParticles;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.entity.LivingEntity;
import org.bukkit.util.Vector;
import org.junit.Test;

public class EffectsTest extends ServerTest {

	/**
	 * Collects the distinct particle names a player received, so a test can check which effects
	 * ran without counting packets.
	 */
	private static Set<String> names(CraftPlayer player) {
		Set<String> names = new HashSet<>();
		for (Packet packet : packets(player)) {
			names.add(((PacketPlayOutWorldParticles) packet).name);
		}
		return names;
	}

	@Test
	public void displayReachesOnlyPlayersInRangeInTheSameWorld() {
		CraftPlayer near = player("Near", 0, 64, 0);
		// With the center at z 1, this player is 10.5 away, just outside range 10.
		CraftPlayer far = player("Far", 0, 64, 11.5);
		// A player in another world is skipped before any distance is measured.
		CraftPlayer elsewhere = new CraftPlayer("Elsewhere", Bukkit.getServer().createWorld("nether").getBlockAt(0, 64, 0).getLocation());
		ParticleEffect.HEART.display(0.5f, 0, 0, 1, 3, at(0, 64, 1), 10);

		assertEquals(1, packets(near).size());
		PacketPlayOutWorldParticles packet = (PacketPlayOutWorldParticles) packets(near).get(0);
		assertEquals("heart", packet.name);
		assertEquals(1, packet.z, 0);
		assertEquals(0.5, packet.offsetX, 0);
		assertEquals(3, packet.count);
		assertTrue(packets(far).isEmpty() && packets(elsewhere).isEmpty());
	}

	@Test
	public void instantShapesAndBothHelixesSendTheirPackets() throws Exception {
		CraftPlayer steve = player("Steve", 0, 64, 0);
		Effects.createCircle(steve, ParticleEffect.FLAME, 8, 1);
		assertEquals(24, packets(steve).size());
		Effects.createLine(steve, ParticleEffect.CRIT);
		// The line adds 100 packets on top of the circle's 24.
		assertEquals(124, packets(steve).size());

		packets(steve).clear();
		Effects.createHelix(steve, ParticleEffect.PORTAL);
		int helix = packets(steve).size();
		assertEquals(1001, helix, 1);
		Effects.createHelixWithReflection(steve);
		// The reflected helix sends exactly twice one helix's packet count, and adds
		// fireworksSpark to the names seen.
		assertEquals(2 * helix, packets(steve).size());
		assertEquals(new HashSet<>(Arrays.asList("portal", "fireworksSpark")), names(steve));
	}

	@Test
	public void delayedCircleAndLineArriveOverTicks() {
		CraftPlayer steve = player("Steve", 0, 64, 0);
		// No packets arrive after 1 tick, 4 arrive by tick 3, and 12 by tick 7.
		Effects.createNonInstantlyCircle(steve, ParticleEffect.NOTE, 4, 1, 2);
		tick(1);
		assertTrue(packets(steve).isEmpty());
		tick(2);
		assertEquals(4, packets(steve).size());
		tick(4);
		assertEquals(12, packets(steve).size());

		packets(steve).clear();
		Effects.createNonInstantlyLine(steve, ParticleEffect.SMOKE);
		// The line sends 10 packets in its first 10 ticks and stops at 100 in total.
		tick(10);
		assertEquals(10, packets(steve).size());
		tick(200);
		assertEquals(100, packets(steve).size());
	}

	@Test
	public void repeatingEffectsToggleAndCancel() {
		CraftPlayer steve = player("Steve", 0, 64, 0);
		LivingEntity[] targets = new LivingEntity[4];
		for (int i = 0; i < targets.length; i++) {
			targets[i] = new LivingEntity(at(i, 64, 0));
		}
		// Each call starts a repeating effect on its own entity, and countdown_id then holds four
		// entries.
		Effects.createUniqueRadar(targets[0], ParticleEffect.CLOUD, 2, 1, 1);
		Effects.createAtom(targets[1], ParticleEffect.LAVA, ParticleEffect.SLIME, 2, 1, 1);
		Effects.createUniqueSpirale(targets[2], ParticleEffect.SPELL, 2, 1, 1, 1, 0.1f, 2);
		Effects.createUniqueTornado(targets[3], ParticleEffect.WAKE, 2, 1, 1);
		tick(1);
		assertEquals(new HashSet<>(Arrays.asList("cloud", "lava", "slime", "spell", "wake")), names(steve));
		assertEquals(4, Effects.countdown_id.size());

		// Calling radar and atom again on the same entities stops them, as the explicit cancels do
		// for the other two. After three ticks no packets arrive and countdown_id is empty.
		Effects.createUniqueRadar(targets[0], ParticleEffect.CLOUD, 2, 1, 1);
		Effects.createAtom(targets[1], ParticleEffect.LAVA, ParticleEffect.SLIME, 2, 1, 1);
		Effects.CancelEffect(targets[2]);
		Effects.CancelEffect(targets[3]);
		packets(steve).clear();
		tick(3);
		assertTrue(packets(steve).isEmpty());
		assertTrue(Effects.countdown_id.isEmpty());
	}

	@Test
	public void rotationsTurnTheGivenVectorAndRandomVectorsHaveLengthOne() {
		Vector v = new Vector(0, 1, 0);
		// A quarter turn of (0,1,0) about X gives (0,0,1), and a quarter turn about Y then gives
		// (1,0,0). The vector itself is changed.
		MathUtils.rotateAroundAxisX(v, Math.PI / 2);
		assertEquals(0, v.getY(), 1e-9);
		assertEquals(1, v.getZ(), 1e-9);
		MathUtils.rotateAroundAxisY(v, Math.PI / 2);
		assertEquals(1, v.getX(), 1e-9);
		assertEquals(0, v.getZ(), 1e-9);
		assertEquals(1, MathUtils.randVector().length(), 1e-9);
	}
}
