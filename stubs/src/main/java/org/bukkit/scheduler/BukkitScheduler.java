// Stand-in for the Bukkit API type BukkitScheduler (no registry serves it): a tick clock that tick(n) advances.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final List<long[]> times = new ArrayList<long[]>();
    private final List<Runnable> tasks = new ArrayList<Runnable>();
    private long now;

    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        return scheduleSyncRepeatingTask(plugin, task, delay, 0);
    }

    /**
     * Bukkit repeats a zero-period task every tick; here a period of zero or less runs it once.
     */
    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        times.add(new long[] {now + Math.max(delay, 1), period});
        tasks.add(task);
        return tasks.size();
    }

    public void cancelTask(int task) {
        times.get(task - 1)[0] = -1;
    }

    public void tick(long ticks) {
        for (long end = now + ticks; now < end; ) {
            now++;
            for (int i = 0; i < tasks.size(); i++) {
                long[] time = times.get(i);
                if (time[0] <= now && time[0] >= 0) {
                    time[0] = time[1] > 0 ? time[0] + time[1] : -1;
                    tasks.get(i).run();
                }
            }
        }
    }
}
