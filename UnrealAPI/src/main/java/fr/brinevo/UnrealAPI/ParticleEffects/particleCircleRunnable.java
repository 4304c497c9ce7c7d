/*
 * Draws the same three stacked rings as Effects.createCircle, but one ring at a time. run() reads
 * the eye location once and calls RunNew for every point index. RunNew schedules a chain of three
 * delayed tasks, each drawing that index's point on one ring and then scheduling the next. Since
 * every chain starts in the same run() call with the same delay, the top ring appears after ticks,
 * the ring 0.66 lower after 2·ticks and the lowest after 3·ticks. For example, ticks = 10 gives
 * 10, 20 and 30.
 */
package fr.brinevo.UnrealAPI.ParticleEffects;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.LivingEntity;
import org.bukkit.scheduler.BukkitRunnable;

public class particleCircleRunnable extends BukkitRunnable {

	private LivingEntity ent;
	private ParticleEffect effect;
	private int particle;
	private float circleradius;
	/**
	 * Delay in ticks before the first ring and between consecutive rings of each chain.
	 */
	private long ticks;

	public particleCircleRunnable(LivingEntity ent, ParticleEffect effect,
			int particle, float circleradius, long ticks) {
		this.ent = ent;
		this.particle = particle;
		this.effect = effect;
		this.circleradius = circleradius;
		this.ticks = ticks;
	}

	public void run() {
		// The centres are fixed here, so the rings stay where the eyes were when run() began, even
		// if the entity moves.
		Location location1 = ent.getEyeLocation();
		Location location2 = ent.getEyeLocation();
		Location location3 = ent.getEyeLocation();
		for (int i = 0; i < particle; i++) {

			RunNew(location1, location2, location3, particle, i, circleradius,
					effect);

		}

	}

	/**
	 * Every chain shares the same three Location objects. This works because the tasks run one at
	 * a time on the main server thread, and each one subtracts its offset again before returning.
	 */
	public void RunNew(final Location location1, final Location location2,
			final Location location3, final int particles, final int i,
			final float radius, final ParticleEffect effect) {
		Bukkit.getServer()
				.getScheduler()
				.scheduleSyncDelayedTask(
						Bukkit.getServer().getPluginManager()
								.getPlugin("UnrealAPI"), new Runnable() {

							@Override
							public void run() {
								double angle = 2 * Math.PI * i / particles;
								double x = Math.cos(angle) * radius;
								double z = Math.sin(angle) * radius;
								location1.add(x, 0, z);
								effect.display(0, 0, 0, 0, 1, location1, 200);
								location1.subtract(x, 0, z);

								Bukkit.getServer()
										.getScheduler()
										.scheduleSyncDelayedTask(
												Bukkit.getServer()
														.getPluginManager()
														.getPlugin("UnrealAPI"),
												new Runnable() {
													@Override
													public void run() {
														double angle = 2
																* Math.PI * i
																/ particles;
														double x = Math
																.cos(angle)
																* radius;
														double z = Math
																.sin(angle)
																* radius;
														location2.add(x, -0.66,
																z);
														effect.display(0, 0, 0,
																0, 1, location2,
																200);
														location2.subtract(x,
																-0.66, z);

														Bukkit.getServer()
																.getScheduler()
																.scheduleSyncDelayedTask(
																		Bukkit.getServer()
																				.getPluginManager()
																				.getPlugin(
																						"UnrealAPI"),
																		new Runnable() {

																			@Override
																			public void run() {
																				double angle = 2
																						* Math.PI
																						* i
																						/ particles;
																				double x = Math
																						.cos(angle)
																						* radius;
																				double z = Math
																						.sin(angle)
																						* radius;
																				location3
																						.add(x,
																								-1.33,
																								z);
																				effect.display(
																						0,
																						0,
																						0,
																						0,
																						1,
																						location3,
																						200);
																				location3
																						.subtract(
																								x,
																								-1.33,
																								z);
																			}
																		}, ticks);
													}
												}, ticks);
							}
						}, ticks);
	}
}
