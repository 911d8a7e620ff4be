// Stand-in for the Bukkit server API: the scheduler, run tick by tick when the host advances time.
package standin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

/**
 * Holds each pending task with the tick of its next run; advance steps the tick counter, runs the
 * tasks that have fallen due, and then either reschedules repeating ones by their period or drops
 * them. Nothing runs between calls to advance, unlike the server, whose scheduler runs on its own
 * every tick.
 */
public final class StandInScheduler implements BukkitScheduler {
    private final StandInServer server;
    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;
    private int nextId = 1;

    StandInScheduler(StandInServer server) {
        this.server = server;
    }

    private final class Task implements BukkitTask {
        private final int id;
        private final Plugin owner;
        private final Runnable runnable;
        private final long period;
        private long nextRun;
        private boolean cancelled;

        Task(Plugin owner, Runnable runnable, long delay, long period) {
            this.id = nextId++;
            this.owner = owner;
            this.runnable = runnable;
            this.period = period;
            this.nextRun = currentTick + Math.max(delay, 0);
        }

        @Override
        public int getTaskId() {
            return id;
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }

        @Override
        public void cancel() {
            cancelTask(id);
        }
    }

    // A delay of 0 or 1 both mean the next tick; period <= 0 means once.
    private Task add(Plugin plugin, Runnable runnable, long delay, long period) {
        Task task = new Task(plugin, runnable, delay, period);
        tasks.add(task);
        return task;
    }

    @Override
    public BukkitTask runTask(Plugin plugin, Runnable task) {
        return add(plugin, task, 0, 0);
    }

    @Override
    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        return add(plugin, task, delay, Math.max(period, 1));
    }

    // Runs on the tick like the others: the stand-in has one thread.
    @Override
    public int scheduleAsyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        return add(plugin, task, delay, 0).id;
    }

    @Override
    public void cancelTask(int taskId) {
        for (Task task : new ArrayList<>(tasks)) {
            if (task.id == taskId) {
                task.cancelled = true;
                tasks.remove(task);
            }
        }
    }

    @Override
    public void cancelTasks(Plugin plugin) {
        for (Task task : new ArrayList<>(tasks)) {
            if (task.owner == plugin) {
                cancelTask(task.id);
            }
        }
    }

    // Moves time on by that many ticks, running what falls due in each, oldest first.
    public void advance(long ticks) {
        for (long i = 0; i < ticks; i++) {
            currentTick++;
            List<Task> due = new ArrayList<>();
            for (Task task : tasks) {
                if (task.nextRun <= currentTick) {
                    due.add(task);
                }
            }
            due.sort(Comparator.comparingLong(task -> task.nextRun));
            for (Task task : due) {
                if (task.cancelled) {
                    continue;
                }
                try {
                    task.runnable.run();
                } catch (Throwable e) {
                    server.getConsoleSender().sendMessage("Task #" + task.id + " for " + task.owner.getName() + " generated an exception");
                    server.printTrace(e);
                }
                if (task.period > 0 && !task.cancelled) {
                    task.nextRun = currentTick + task.period;
                } else {
                    tasks.remove(task);
                }
            }
        }
    }
}
