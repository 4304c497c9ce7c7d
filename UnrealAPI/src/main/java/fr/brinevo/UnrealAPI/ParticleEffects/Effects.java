/*
 * Draws particle shapes around entities and players. createCircle, createLine and the two helix
 * methods emit every particle at once on the calling thread, while the other methods hand the work
 * to Bukkit scheduler tasks registered under the plugin named "UnrealAPI". The four repeating
 * effects share countdown_id, so calling any of them for an entity already in the map cancels that
 * task instead of starting another. CancelEffect stops the task without starting anything.
 */
package fr.brinevo.UnrealAPI.ParticleEffects;

import fr.brinevo.UnrealAPI.MathUtils.MathUtils;

import java.lang.reflect.Field;
import java.util.HashMap;

import net.minecraft.server.v1_7_R4.PacketPlayOutWorldParticles;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class Effects {

	/**
	 * Maps an entity to the scheduler id of its repeating effect task. An entry is added when one
	 * of the four repeating effects starts and is removed only when that effect is toggled off or
	 * CancelEffect is called.
	 */
	public static final HashMap<Entity, Integer> countdown_id = new HashMap<Entity, Integer>();

	/**
	 * Draws three rings of particles points each around the eye location: one at eye height and
	 * the others 0.66 and 1.33 blocks below. Point i sits at angle 2π·i/particles, so particles =
	 * 4 and radius = 1 give x,z offsets (1,0), (0,1), (-1,0) and (0,-1). Zero or negative
	 * particles draws nothing.
	 */
	public static void createCircle(LivingEntity ent, ParticleEffect effect, int particles, float radius) {
		Location location1 = ent.getEyeLocation();
		Location location2 = ent.getEyeLocation();
		Location location3 = ent.getEyeLocation();

		for (int i = 0; i < particles; i++) {

			double angle = 2 * Math.PI * i / particles;
			double x = Math.cos(angle) * radius;
			double z = Math.sin(angle) * radius;
			location1.add(x, 0, z);
			location2.add(x, -0.66, z);
			location3.add(x, -1.33, z);
			effect.display(0, 0, 0, 0, 1, location1, 200);
			effect.display(0, 0, 0, 0, 1, location2, 200);
			effect.display(0, 0, 0, 0, 1, location3, 200);
			// add and subtract change a Location in place, so subtracting the same offset returns
			// each location to the centre and the next point is measured from there.
			location1.subtract(x, 0, z);
			location2.subtract(x, -0.66, z);
			location3.subtract(x, -1.33, z);

		}
	}

	/**
	 * Runs particleCircleRunnable once on the next tick. ticks is then the delay between its
	 * rings, not a start delay.
	 */
	public static void createNonInstantlyCircle(LivingEntity ent, ParticleEffect effect, int particle, float circleradius, long ticks) {

		particleCircleRunnable r = new particleCircleRunnable(ent,effect,particle,circleradius,ticks);
		r.runTask(Bukkit.getServer().getPluginManager().getPlugin("UnrealAPI"));
	}

	/**
	 * start.add changes start itself, so each pass moves one unit direction vector further along
	 * the view. This gives 100 points one block apart, reaching up to 100 blocks ahead of the
	 * eyes.
	 */
	public static void createLine(Player player,ParticleEffect effect) {
		Location start = player.getEyeLocation();
		Location increase = start.getDirection().toLocation(
				start.getWorld());
		for (int counter = 0; counter < 100; counter += 1) {
			Location point = start.add(increase);

			effect.display(0, 0, 0, 0, 1, point, 200);
		}
	}

	public static void createNonInstantlyLine(Player player,ParticleEffect effect) {
		Location start = player.getEyeLocation();
		Location increase = start.getDirection().toLocation(
				start.getWorld());
		particleLineRunnable trail = new particleLineRunnable(start,increase,effect);
		trail.runTaskTimer(Bukkit.getServer().getPluginManager().getPlugin("UnrealAPI"), 0, 1);
	}

	/**
	 * y serves as both the height and the angle in radians, so the radius-2 spiral completes a
	 * turn every 2π ≈ 6.28 blocks. That makes about eight turns over the 50-block climb, with
	 * roughly 1000 points, each sent as its own packet to every online player.
	 */
	public static void createHelix(Entity entity,ParticleEffect effect) {
		Location loc = entity.getLocation();
		int radius = 2;
		for (double y = 0; y <= 50; y += 0.05) {
			double x = radius * Math.cos(y);
			double z = radius * Math.sin(y);
			PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(effect.getName(), (float) (loc.getX() + x),
					(float) (loc.getY() + y), (float) (loc.getZ() + z), 0, 0, 0, 0, 1);

			for (Player online : Bukkit.getOnlinePlayers()) {
				((CraftPlayer) online).getHandle().playerConnection.sendPacket(packet);
			}
		}
	}

	public static void createHelixWithReflection(Player player) throws Exception {
		Location loc = player.getLocation();
		int radius = 2;
		for (double y = 0; y <= 50; y += 0.05) {
			double x = radius * Math.cos(y);
			double z = radius * Math.sin(y);

			// The no-argument instance only supplies its class. It is then replaced by one built
			// through the nine-argument constructor with the fixed particle name fireworksSpark.
			Object packet = getNMSClass(player, "PacketPlayOutWorldParticles").newInstance();
			packet = packet.getClass().getConstructor(
					new Class[] { String.class, float.class, float.class, float.class, float.class, float.class,
							float.class, float.class, int.class }).newInstance(
					"fireworksSpark", (float) (loc.getX() + x), (float) (loc.getY() + y), (float) (loc.getZ() + z), 0,
					0, 0, 0, 1);

			for (Player online : Bukkit.getOnlinePlayers()) {
				Object nmsPlayer = online.getClass().getMethod("getHandle").invoke(online);
				Object playerConnection = nmsPlayer.getClass().getDeclaredField("playerConnection").get(nmsPlayer);
				playerConnection.getClass().getMethod("sendPacket", new Class[] { getNMSClass(online, "Packet") })
						.invoke(playerConnection, packet);
			}
		}
	}

	/**
	 * Takes the package of the object held in the server's private console field and loads
	 * className from that package, so the lookup follows whichever server package is running.
	 */
	private static Class<?> getNMSClass(Player player, String className) throws Exception {
		Field field = Bukkit.getServer().getClass().getDeclaredField("console");
		field.setAccessible(true);

		return Class.forName(field.get(Bukkit.getServer()).getClass().getPackage().getName() + "." + className);
	}

	public static void createUniqueRadar(Entity ent,ParticleEffect effect, float particle, long ticks, long wait) {
		if (!countdown_id.containsKey(ent)) {

			int i = Bukkit.getServer().getScheduler()
					.runTaskTimer(Bukkit.getServer().getPluginManager().getPlugin("UnrealAPI"), new Runnable() {

						float j = 0f; // current angle

						@Override
						public void run() {

							Location loc = ent.getLocation();
							loc.setY(loc.getY() + 2);
							// loc is not reset inside the loop, so each particle steps 0.2 further
							// from the previous one and traces a short trail starting 2 blocks
							// above the entity. j grows by 0.3 per particle and wraps to 0 only
							// after the loop, once it reaches 360.
							for (int k = 0; k < particle; k++) {

								loc.setX(loc.getX() + (Math.sin(j * 0.174532925199433) * (float) 0.2));
								loc.setY(loc.getY());
								loc.setZ(loc.getZ() + (Math.cos(j * 0.174532925199433) * (float) 0.2));
								effect.display(0, 0, 0, 1, 1, loc, 200);
								j += 0.3f;
							}

							if (j >= 360) {
								j = 0;
							}
						}
					}, ticks, wait).getTaskId();
			countdown_id.put(ent, i);

		} else {
			Bukkit.getServer().getScheduler().cancelTask(countdown_id.get(ent));
			countdown_id.remove(ent);
		}

	}

	public static void createAtom(LivingEntity ent, ParticleEffect effect1, ParticleEffect effect2, int particles, long ticks, long wait) {
		
		if(!countdown_id.containsKey(ent)){		
		int id = Bukkit.getServer().getScheduler()
				.runTaskTimer(Bukkit.getServer().getPluginManager().getPlugin("UnrealAPI"), new Runnable() {
					int step = 0;

					@Override
					public void run() {
						Location l = ent.getLocation();
						// i is an int, so i < 0.2f holds only for i = 0. The body therefore runs
						// once per tick, placing one effect1 particle at MathUtils.randVector()
						// scaled by 0.6.
						for (int i = 0; i < 0.2f; i++) {
							Vector v = MathUtils.randVector().multiply(0.6f);
							l.add(v);
							effect1.display(0, 0, 0, 1, 1, l, 200);
							l.subtract(v);
						}

						// Each pass draws three points on radius-3 circles, tilted about the X
						// axis by 0, π/3 and 2π/3, and then advances step by one. With step·π/80
						// as the angle, 160 steps make a full turn.
						for (int i = 0; i < particles; i++) {
							double angle = step * (Math.PI / 80);
							for (int j = 0; j < 3; j++) {
								double nextAngle = (Math.PI / 3 * j);
								Vector v = new Vector(Math.cos(angle), Math.sin(angle), 0).multiply(3); // basic circle
								MathUtils.rotateAroundAxisX(v, nextAngle);
								MathUtils.rotateAroundAxisY(v, 0);
								l.add(v);
								effect2.display(0, 0, 0, 1, 1, l, 200);
								l.subtract(v);
							}
							step++;
						}

					}
				}, ticks, wait).getTaskId();
		countdown_id.put(ent, id);
		} else {
			Bukkit.getServer().getScheduler().cancelTask(countdown_id.get(ent));
			countdown_id.remove(ent);
		}
	}

	public static void createUniqueSpirale(Entity p, ParticleEffect effect , int particles, long ticks, long wait,
			float radius, float heightecart, float maxheight) {
		
		if (!countdown_id.containsKey(p)) {
		
			int i = Bukkit.getServer().getScheduler()
					.runTaskTimer(Bukkit.getServer().getPluginManager().getPlugin("UnrealAPI"), new Runnable() {
						float i = 0f;

						@Override
						public void run() {
							// i changes only after the loop, so every particle of one run lands on
							// the same point. That point lies on a unit circle in x and z at
							// height i·heightecart. For example, radius 1 and heightecart 0.5 at i
							// = 0.2 draw at angle 0.2 rad, 0.1 blocks up.
							for (int k = 0; k < particles; k++) {
								Location l = p.getLocation();
								double x = Math.sin(i * radius);
								double y = Math.cos(i * radius);
								double z = i * heightecart;
								Vector v = new Vector(x, z, y);
								l.add(v);
								effect.display(0, 0, 0, 1, 1, l, 200);
							}
							i += .1f;

							if (i > maxheight) { // max height
								i = 0f;
							}
						}
					}, ticks, wait).getTaskId();

			countdown_id.put(p, i);
		} else {
			Bukkit.getServer().getScheduler().cancelTask(countdown_id.get(p));
			countdown_id.remove(p);
		}
	}
	
	public static void createUniqueTornado(Entity p,ParticleEffect effect, float particle, long ticks, long wait){
		
		if (!countdown_id.containsKey(p)) {

		int i = Bukkit.getServer().getScheduler()
				.runTaskTimer(Bukkit.getServer().getPluginManager().getPlugin("UnrealAPI"), new Runnable() {

					
					final float LineNumber = 3;
					float j = 0f; // current angle
					final float radius = 0.3f;
					final float heightEcart = 0.01f;

					@Override
					public void run() {
						Location loc = p.getLocation();
						loc.setY(loc.getY() + 2);
						// The offset is added particle times before a single display, so each run
						// shows one particle. With particle = 3 and j = 0, loc moves 3 × (0.3, 0,
						// 0), and the particle appears 0.9 blocks along x, 2 blocks above the
						// entity.
						for (int k = 0; k < particle; k++) {
							loc.add(Math.cos(j) * radius, j * heightEcart, Math.sin(j) * radius);
						}
						effect.display(0, 0, 0, 1, 1, loc, 200);
						j += 0.2f;
						
						if (j > 50) {
							j = 0;
						}
					}
				}, ticks, wait).getTaskId();
		countdown_id.put(p, i);
	} else {
		Bukkit.getServer().getScheduler().cancelTask(countdown_id.get(p));
		countdown_id.remove(p);
	}
		
	}

	public static void CancelEffect(Entity ent) {
		if (countdown_id.containsKey(ent)) {
			Bukkit.getServer().getScheduler().cancelTask(countdown_id.get(ent));
			countdown_id.remove(ent);
		}
	}
}
