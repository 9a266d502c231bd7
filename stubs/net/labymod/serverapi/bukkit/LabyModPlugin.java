package net.labymod.serverapi.bukkit;

import com.google.gson.JsonElement;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for the LabyMod server API plug-in: a server message reaches the player's client, which
 * prints and records it.
 */
public class LabyModPlugin extends JavaPlugin {

    private static LabyModPlugin instance;

    public LabyModPlugin() {
        instance = this;
    }

    public static LabyModPlugin getInstance() {
        return instance;
    }

    public void sendServerMessage(Player player, String messageKey, JsonElement message) {
        player.sendMessage("LabyMod " + messageKey + " " + message);
    }
}
