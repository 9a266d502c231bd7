package org.bukkit.event;

/**
 * Stand-in for Bukkit's listener: a class whose @EventHandler methods take events.
 */
public interface Listener {
}
