/*
 * Stand-in for a scheduled task, a plain class where Bukkit has an interface: its id, what it runs,
 * the tick it next runs at, and its period (0 runs it once).
 */
package org.bukkit.scheduler;

public class BukkitTask {
	final int id;
	final Runnable runnable;
	long nextRun;
	final long period;

	BukkitTask(int id, Runnable runnable, long nextRun, long period) {
		this.id = id;
		this.runnable = runnable;
		this.nextRun = nextRun;
		this.period = period;
	}

	public int getTaskId() {
		return id;
	}
}
