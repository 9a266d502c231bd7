package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for the server's scheduler: tasks, handed in from any thread, and timer tasks run on the
 * main thread, counted in ticks, 20 to a second.
 */
public class BukkitScheduler {

    private final List<Runnable> timers = new ArrayList<>();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private long currentTick;

    public void runTask(JavaPlugin plugin, Runnable task) {
        tasks.add(task);
    }

    /**
     * Runs task after delay ticks, then every period ticks.
     */
    public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
        long[] next = {currentTick + delay};
        // No handle is returned, so timers here can never be cancelled.
        timers.add(() -> {
            if (currentTick >= next[0]) {
                next[0] = currentTick + period;
                task.run();
            }
        });
    }

    public void tick() {
        currentTick++;
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
        new ArrayList<>(timers).forEach(Runnable::run);
    }
}
