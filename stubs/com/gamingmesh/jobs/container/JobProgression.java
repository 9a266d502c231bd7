package com.gamingmesh.jobs.container;

/**
 * Stand-in for a job that a player holds, with the player's level in it.
 */
public class JobProgression {

    private final Job job;
    private int level = 1;

    public JobProgression(Job job) {
        this.job = job;
    }

    public Job getJob() {
        return job;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
