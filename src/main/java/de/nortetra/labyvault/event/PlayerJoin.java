/*
 * On every join, sends the player a "labyvault-status" message holding {"labyvault-server": true};
 * a client that then answers with a "labyvault" message is added by MessageEvent.
 */
package de.nortetra.labyvault.event;

import com.google.gson.JsonObject;

import de.nortetra.labyvault.LabyVaultApi;
import de.nortetra.labyvault.Main;

import net.labymod.serverapi.bukkit.LabyModPlugin;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {

    private LabyVaultApi labyVaultApi = new LabyVaultApi();

    public PlayerJoin(Main main) {
        Bukkit.getPluginManager().registerEvents(this, main);
    }

    @EventHandler(ignoreCancelled = true)
    public void onlabyjoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("labyvault-server", true);
        // No LabyMod check is made first, since players enter DataUtils.labyplayer only after this
        // message.
        LabyModPlugin.getInstance().sendServerMessage(player, "labyvault-status", jsonObject);
    }

}
