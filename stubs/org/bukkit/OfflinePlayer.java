package org.bukkit;

/**
 * Stand-in for Bukkit's player as the economy knows it.
 */
public interface OfflinePlayer {

    String getName();
}
