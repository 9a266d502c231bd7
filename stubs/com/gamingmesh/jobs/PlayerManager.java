package com.gamingmesh.jobs;

import com.gamingmesh.jobs.container.JobsPlayer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.entity.Player;

/**
 * Stand-in for the Jobs player manager: the Jobs player of each player on the server.
 */
public class PlayerManager {

    private final Map<Player, JobsPlayer> players = new ConcurrentHashMap<>();

    public JobsPlayer getJobsPlayer(Player player) {
        return players.computeIfAbsent(player, JobsPlayer::new);
    }
}
