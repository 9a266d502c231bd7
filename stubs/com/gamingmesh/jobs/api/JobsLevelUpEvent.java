package com.gamingmesh.jobs.api;

import com.gamingmesh.jobs.container.JobsPlayer;

import org.bukkit.event.Event;

/**
 * Stand-in for the Jobs event fired when a player levels up in a job.
 */
public class JobsLevelUpEvent extends Event {

    private final JobsPlayer player;

    public JobsLevelUpEvent(JobsPlayer player) {
        this.player = player;
    }

    public JobsPlayer getPlayer() {
        return player;
    }
}
