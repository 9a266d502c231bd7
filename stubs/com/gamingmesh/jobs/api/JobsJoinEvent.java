package com.gamingmesh.jobs.api;

import com.gamingmesh.jobs.container.JobsPlayer;

import org.bukkit.event.Event;

/**
 * Stand-in for the Jobs event fired when a player joins a job.
 */
public class JobsJoinEvent extends Event {

    private final JobsPlayer player;

    public JobsJoinEvent(JobsPlayer player) {
        this.player = player;
    }

    public JobsPlayer getPlayer() {
        return player;
    }
}
