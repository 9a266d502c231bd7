/*
 * Removes a leaving player from DataUtils.labyplayer so the update thread and the job listener
 * stop sending to them.
 */
package de.nortetra.labyvault.event;

import de.nortetra.labyvault.DataUtils;
import de.nortetra.labyvault.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit implements Listener {

    public PlayerQuit(Main main) {
        Bukkit.getPluginManager().registerEvents(this, main);
    }

    @EventHandler(ignoreCancelled = true)
    public void onPlayerQuit(PlayerQuitEvent event) {
        Player player = event.getPlayer();

        if (DataUtils.labyplayer.contains(player)) {
            // ArrayList.remove drops only the first match, which is enough because MessageEvent
            // never adds a player twice.
            DataUtils.labyplayer.remove(player);
        }
    }
}
