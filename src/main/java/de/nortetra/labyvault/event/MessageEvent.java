/*
 * Adds a player to DataUtils.labyplayer when their LabyMod client sends a "labyvault" message with
 * labyvault-client set to true, and sends them their balance and job list right away.
 */
package de.nortetra.labyvault.event;

import com.google.gson.JsonObject;

import de.nortetra.labyvault.DataUtils;
import de.nortetra.labyvault.LabyVaultApi;
import de.nortetra.labyvault.Main;

import net.labymod.serverapi.bukkit.event.MessageReceiveEvent;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class MessageEvent implements Listener {

    private LabyVaultApi labyVaultApi = new LabyVaultApi();

    public MessageEvent(Main main) {
        Bukkit.getPluginManager().registerEvents(this, main);
    }

    @EventHandler
    public void labymessages(MessageReceiveEvent event) {
        final Player player = event.getPlayer();
        if (event.getMessageKey().equals("labyvault")) {
            JsonObject jsonObject = event.getJsonElement().getAsJsonObject();
            if (jsonObject.get("labyvault-client").getAsBoolean()) {
                // A repeated handshake is ignored, so the list holds each player once and
                // PlayerQuit's single remove clears them.
                if (!DataUtils.labyplayer.contains(player)) {
                    DataUtils.labyplayer.add(player);
                    // The first values go out at once instead of waiting for the next round of
                    // LabyThread.
                    labyVaultApi.updateMoney(player);
                    labyVaultApi.updateJobs(player);

                }
            }
        }

    }
}
