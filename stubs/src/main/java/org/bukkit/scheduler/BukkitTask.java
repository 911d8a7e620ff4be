// Stand-in for the Bukkit server API: a task given to the scheduler.
package org.bukkit.scheduler;

public interface BukkitTask {
    int getTaskId();

    boolean isCancelled();

    void cancel();
}
