package de.nortetra.labyvault.bstats;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for the bStats metrics client: its service can't be reached from here, so it sends
 * nothing.
 */
public class Metrics {

    public Metrics(JavaPlugin plugin) {
    }
}
