// Stand-in for the Bukkit server API: runs plug-in code later, counted in ticks (20 a second).
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {
    BukkitTask runTask(Plugin plugin, Runnable task);

    BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay);

    BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period);

    // These three return the task id.
    int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay);

    int scheduleSyncDelayedTask(Plugin plugin, Runnable task);

    int scheduleAsyncDelayedTask(Plugin plugin, Runnable task, long delay);

    void cancelTask(int taskId);

    void cancelTasks(Plugin plugin);
}
