// Stand-in for the Bukkit scheduler: it runs each task once the server's tick count, advanced
// by the caller, reaches the task's tick.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final TreeMap<Long, List<Runnable>> tasks = new TreeMap<Long, List<Runnable>>();
	private long currentTick;

	public void scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		tasks.computeIfAbsent(currentTick + delay, tick -> new ArrayList<Runnable>()).add(task);
	}

	/** Advances the tick count one tick at a time, running the tasks that each tick reaches. */
	public void advance(long ticks) {
		for (long end = currentTick + ticks; currentTick < end;) {
			currentTick++;
			while (!tasks.isEmpty() && tasks.firstKey() <= currentTick) {
				for (Runnable task : tasks.pollFirstEntry().getValue()) {
					task.run();
				}
			}
		}
	}
}
