/*
 * Stand-in for the server's scheduler, a plain class where Bukkit has an interface: each tick runs,
 * in the order they were scheduled, the tasks whose delay is over; a delay under one tick counts as
 * one.
 */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final Map<Integer, BukkitTask> tasks = new LinkedHashMap<>();
	private int lastId;
	private long currentTick;

	BukkitTask schedule(Runnable runnable, long delay, long period) {
		BukkitTask task = new BukkitTask(++lastId, runnable, currentTick + Math.max(delay, 1), period);
		tasks.put(task.id, task);
		return task;
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		return schedule(task, delay, 0).id;
	}

	public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
		return schedule(task, delay, period);
	}

	public void cancelTask(int taskId) {
		tasks.remove(taskId);
	}

	public void tick() {
		currentTick++;
		for (BukkitTask task : new ArrayList<>(tasks.values())) {
			if (task.nextRun > currentTick || !tasks.containsKey(task.id))
				continue;
			// Period 0 runs once here; Bukkit repeats it every tick.
			if (task.period > 0)
				task.nextRun += task.period;
			else
				tasks.remove(task.id);
			task.runnable.run();
		}
	}
}
