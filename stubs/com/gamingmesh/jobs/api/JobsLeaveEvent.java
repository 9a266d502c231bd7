package com.gamingmesh.jobs.api;

import com.gamingmesh.jobs.container.JobsPlayer;

import org.bukkit.event.Event;

/**
 * Stand-in for the Jobs event fired when a player leaves a job.
 */
public class JobsLeaveEvent extends Event {

    private final JobsPlayer player;

    public JobsLeaveEvent(JobsPlayer player) {
        this.player = player;
    }

    public JobsPlayer getPlayer() {
        return player;
    }
}
