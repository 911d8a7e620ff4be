// Stand-in for the Bukkit server API: runs plug-in code later, counted in ticks (20 a second).
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {
    BukkitTask runTask(Plugin plugin, Runnable task);

    BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period);

    // Returns the task id.
    int scheduleAsyncDelayedTask(Plugin plugin, Runnable task, long delay);

    void cancelTask(int taskId);

    void cancelTasks(Plugin plugin);
}
