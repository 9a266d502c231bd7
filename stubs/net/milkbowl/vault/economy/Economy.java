package net.milkbowl.vault.economy;

import org.bukkit.OfflinePlayer;

/**
 * Stand-in for Vault's economy, which the server registers as a service: a player's balance.
 */
public interface Economy {

    double getBalance(OfflinePlayer player);
}
