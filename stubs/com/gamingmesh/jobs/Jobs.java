package com.gamingmesh.jobs;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for the Jobs plug-in: it keeps each player's jobs in its player manager.
 */
public class Jobs extends JavaPlugin {

    private static PlayerManager playerManager;

    public Jobs() {
        playerManager = new PlayerManager();
    }

    public static PlayerManager getPlayerManager() {
        return playerManager;
    }
}
