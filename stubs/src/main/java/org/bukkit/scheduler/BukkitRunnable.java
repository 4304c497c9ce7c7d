/*
 * Stand-in for a runnable that schedules itself and can cancel itself.
 */
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
	private int taskId;

	public BukkitTask runTask(Plugin plugin) {
		return runTaskTimer(plugin, 0, 0);
	}

	public BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
		BukkitTask task = Bukkit.getScheduler().schedule(this, delay, period);
		taskId = task.id;
		return task;
	}

	public void cancel() {
		// Unscheduled: no-op here; Bukkit throws.
		Bukkit.getScheduler().cancelTask(taskId);
	}
}
