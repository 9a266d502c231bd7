package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Stand-in for the Bukkit API's static access to the running server (see Server).
 */
public final class Bukkit {

    private static Server server;

    /**
     * Replaces any earlier server, unlike Bukkit, which refuses to set a second one.
     */
    public static void setServer(Server server) {
        Bukkit.server = server;
    }

    public static Server getServer() {
        return server;
    }

    public static PluginManager getPluginManager() {
        return server.getPluginManager();
    }

    public static BukkitScheduler getScheduler() {
        return server.scheduler;
    }

    public static ServicesManager getServicesManager() {
        return server.servicesManager;
    }

    public static Logger getLogger() {
        return Logger.getLogger("Minecraft");
    }
}
