package de.nortetra.labyvault.plugins;

import de.nortetra.labyvault.Main;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;

/**
 * Vault - hands the economy that Vault registers with the server to Main.
 */
public class Vault {

    public Vault() {
        // Gives Main null when no plug-in has registered an Economy service.
        Main.setEcon(Bukkit.getServicesManager().load(Economy.class));
    }
}
