/*
 * Resends a player's full job list to their LabyMod client whenever the Jobs plugin reports that
 * they joined a job, left one or leveled up, but only for players in DataUtils.labyplayer.
 */
package de.nortetra.labyvault.event;

import com.gamingmesh.jobs.api.JobsJoinEvent;
import com.gamingmesh.jobs.api.JobsLeaveEvent;
import com.gamingmesh.jobs.api.JobsLevelUpEvent;

import de.nortetra.labyvault.DataUtils;
import de.nortetra.labyvault.LabyVaultApi;
import de.nortetra.labyvault.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class JobsEvent implements Listener {

    LabyVaultApi labyVaultApi = new LabyVaultApi();

    /**
     * Registers itself as a listener on construction, so creating it once is all that is needed.
     */
    public JobsEvent(Main main) {
        main.getServer().getPluginManager().registerEvents(this, main);
    }

    @EventHandler
    public void jobjoin(JobsJoinEvent event) {

        // The Jobs event carries a Jobs player; getPlayer() unwraps it to the Bukkit Player that
        // the list holds.
        if (DataUtils.labyplayer.contains(event.getPlayer().getPlayer())) {
            labyVaultApi.updateJobs(event.getPlayer().getPlayer());
        }

    }

    @EventHandler
    public void jobleave(JobsLeaveEvent event) {

        if (DataUtils.labyplayer.contains(event.getPlayer().getPlayer())) {
            labyVaultApi.updateJobs(event.getPlayer().getPlayer());
        }

    }

    @EventHandler
    public void joblevelup(JobsLevelUpEvent event) {

        if (DataUtils.labyplayer.contains(event.getPlayer().getPlayer())) {
            labyVaultApi.updateJobs(event.getPlayer().getPlayer());
        }

    }
}
