/*
 * Stand-in for Bukkit's scheduler. There are no server ticks here: a task runs at once when it is
 * handed in, so none is ever left pending for cancelTasks to cancel.
 */
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	public void runTask(Plugin plugin, Runnable task) {
		task.run();
	}

	public void cancelTasks(Plugin plugin) {
	}
}
