package net.labymod.serverapi.bukkit.event;

import com.google.gson.JsonElement;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Stand-in for the LabyMod server API event fired when a player's client sends a message.
 */
public class MessageReceiveEvent extends Event {

    private final Player player;
    private final String messageKey;
    private final JsonElement jsonElement;

    public MessageReceiveEvent(Player player, String messageKey, JsonElement jsonElement) {
        this.player = player;
        this.messageKey = messageKey;
        this.jsonElement = jsonElement;
    }

    public Player getPlayer() {
        return player;
    }

    public String getMessageKey() {
        return messageKey;
    }

    public JsonElement getJsonElement() {
        return jsonElement;
    }
}
