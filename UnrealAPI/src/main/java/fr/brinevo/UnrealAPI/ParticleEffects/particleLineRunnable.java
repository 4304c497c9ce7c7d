/*
 * Repeating task that moves the start Location by increase on each run and shows one particle
 * there. counter starts at 0, so the task draws 100 points and cancels itself on its 101st run.
 */
package fr.brinevo.UnrealAPI.ParticleEffects;

import org.bukkit.Location;
import org.bukkit.scheduler.BukkitRunnable;

public class particleLineRunnable extends BukkitRunnable {

	private Location start;
	private Location increase;
	private ParticleEffect particle;
	private int counter;

	public particleLineRunnable(Location start, Location increase, ParticleEffect effect) {
		this.start = start;
		this.increase = increase;
		particle = effect;
	}

	public void run() {
		if (counter == 100) {
			cancel();
		} else {
			Location point = start.add(increase);

			particle.display(0, 0, 0, 0, 1, point, 200);
			counter += 1;
		}
	}
}
