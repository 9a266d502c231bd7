package org.bukkit.entity;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

/**
 * Stand-in for a player on the server and the client it plays with: every chat line and LabyMod
 * message the player receives is printed with the player's name and recorded.
 */
public class Player implements OfflinePlayer, CommandSender {

    private final String name;
    private final Set<String> permissions;
    private final List<String> received = new CopyOnWriteArrayList<>();

    public Player(String name, Set<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    @Override
    public String getName() {
        return name;
    }

    public boolean hasPermission(String permission) {
        // This grants only the names given at join; Bukkit also weighs op status and defaults.
        return permissions.contains(permission);
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
        received.add(message);
    }

    public List<String> getReceived() {
        return received;
    }
}
