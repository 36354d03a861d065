// Stand-in for the Bukkit server API.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

    private final Map<Long, List<Runnable>> tasks = new HashMap<>();
    private long currentTick;

    /**
     * This returns no task id, unlike Bukkit's, which returns an int.
     */
    public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
        tasks.computeIfAbsent(currentTick + delay, tick -> new ArrayList<>()).add(task);
    }

    public void advance(long ticks) {
        for (long i = 0; i < ticks; i++) {
            tasks.getOrDefault(++currentTick, new ArrayList<>()).forEach(Runnable::run);
        }
    }

}
