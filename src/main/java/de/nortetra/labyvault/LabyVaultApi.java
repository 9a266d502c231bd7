/*
 * Pushes a player's economy balance and job list to their LabyMod client as JSON server messages,
 * each under its own message key.
 */
package de.nortetra.labyvault;

import com.gamingmesh.jobs.Jobs;
import com.gamingmesh.jobs.container.JobProgression;
import com.google.gson.JsonObject;

import java.util.List;

import net.labymod.serverapi.bukkit.LabyModPlugin;

import org.bukkit.entity.Player;

public class LabyVaultApi {

    public void updateMoney(Player player) {
        double money = Main.getEconomy().getBalance(player);

        // The balance is rounded to the nearest whole number, so 12.5 is sent as {"money": 13}
        // under the key "money".
        update(player, (int) Math.round(money), "money");
    }

    public void updateJobs(Player player) {
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonjobs = new JsonObject();
        List<JobProgression> jobs = Jobs.getPlayerManager().getJobsPlayer(player).getJobProgression();
        int i = 1;
        for (JobProgression job : jobs) {
            JsonObject jsonjob = new JsonObject();
            jsonjob.addProperty("name", job.getJob().getName());
            // The level goes out as a string, so level 3 becomes "3".
            jsonjob.addProperty("level", job.getLevel() + "");
            // Jobs are keyed by position starting at "1", giving {"jobs": {"1": {...}, "2":
            // {...}}}; with no jobs the client gets {"jobs": {}}.
            jsonjobs.add(String.valueOf(i), jsonjob);
            i++;
        }
        jsonObject.add("jobs", jsonjobs);
        LabyModPlugin.getInstance().sendServerMessage(player, "job", jsonObject);

    }

    /**
     * The same name serves as the message key and as the single JSON property.
     */
    private void update(Player player, int value, String name) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(name, value);

        LabyModPlugin.getInstance().sendServerMessage(player, name, jsonObject);
    }
}
