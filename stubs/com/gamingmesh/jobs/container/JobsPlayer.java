package com.gamingmesh.jobs.container;

import com.gamingmesh.jobs.api.JobsJoinEvent;
import com.gamingmesh.jobs.api.JobsLeaveEvent;
import com.gamingmesh.jobs.api.JobsLevelUpEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * Stand-in for a Jobs player: the jobs a player holds. Joining, leaving or levelling up a job changes
 * them, then fires the matching Jobs event.
 */
public class JobsPlayer {

    private final Player player;
    private final List<JobProgression> jobs = new CopyOnWriteArrayList<>();

    public JobsPlayer(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    public List<JobProgression> getJobProgression() {
        return jobs;
    }

    public void joinJob(String name) {
        jobs.add(new JobProgression(new Job(name)));
        Bukkit.getPluginManager().callEvent(new JobsJoinEvent(this));
    }

    public void leaveJob(String name) {
        jobs.removeIf(job -> job.getJob().getName().equals(name));
        Bukkit.getPluginManager().callEvent(new JobsLeaveEvent(this));
    }

    public void levelUp(String name) {
        for (JobProgression job : jobs) {
            if (job.getJob().getName().equals(name)) {
                job.setLevel(job.getLevel() + 1);
            }
        }
        Bukkit.getPluginManager().callEvent(new JobsLevelUpEvent(this));
    }
}
