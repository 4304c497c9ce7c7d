/*
 * Ties each particle kind to the string name the 1.7 world-particle packet carries, and sends that
 * packet straight to players' connections. display builds one packet from the center, offsets,
 * speed and count. It then reuses that same packet object for every online player who passes the
 * world and distance tests.
 */
package fr.brinevo.UnrealAPI.ParticleEffects;

import net.minecraft.server.v1_7_R4.PacketPlayOutWorldParticles;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * The particles of the 1.7 server's particle packet, each with the name the packet carries.
 */
public enum ParticleEffect {

	HUGE_EXPLOSION("hugeexplosion"), LARGE_EXPLODE("largeexplode"), FIREWORKS_SPARK("fireworksSpark"),
	BUBBLE("bubble"), SUSPEND("suspend"), DEPTH_SUSPEND("depthSuspend"), TOWN_AURA("townaura"),
	CRIT("crit"), MAGIC_CRIT("magicCrit"), SMOKE("smoke"), MOB_SPELL("mobSpell"),
	MOB_SPELL_AMBIENT("mobSpellAmbient"), SPELL("spell"), INSTANT_SPELL("instantSpell"),
	WITCH_MAGIC("witchMagic"), NOTE("note"), PORTAL("portal"), ENCHANTMENT_TABLE("enchantmenttable"),
	EXPLODE("explode"), FLAME("flame"), LAVA("lava"), FOOTSTEP("footstep"), SPLASH("splash"),
	WAKE("wake"), LARGE_SMOKE("largesmoke"), CLOUD("cloud"), RED_DUST("reddust"),
	SNOWBALL_POOF("snowballpoof"), DRIP_WATER("dripWater"), DRIP_LAVA("dripLava"),
	SNOW_SHOVEL("snowshovel"), SLIME("slime"), HEART("heart"), ANGRY_VILLAGER("angryVillager"),
	HAPPY_VILLAGER("happyVillager");

	/**
	 * The name differs from the constant's Java name: for example, HEART sends "heart" and
	 * FIREWORKS_SPARK sends "fireworksSpark".
	 */
	private final String name;

	ParticleEffect(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Sends one particle packet to each online player in center's world who is within range blocks
	 * of center.
	 */
	public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, double range) {
		// The packet constructor takes floats, so the center's double coordinates are narrowed.
		// Amount is the particle count.
		PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(name, (float) center.getX(),
				(float) center.getY(), (float) center.getZ(), offsetX, offsetY, offsetZ, speed, amount);
		for (Player online : Bukkit.getOnlinePlayers()) {
			// The world test runs first because Location.distance throws across worlds. The bound
			// is inclusive: a player exactly range blocks away still receives the packet.
			if (online.getWorld() == center.getWorld() && online.getLocation().distance(center) <= range) {
				((CraftPlayer) online).getHandle().playerConnection.sendPacket(packet);
			}
		}
	}
}
