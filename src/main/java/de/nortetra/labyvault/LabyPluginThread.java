/*
 * On a separate thread, checks whether the Vault and Jobs plugins are enabled and logs each one
 * found.
 */
package de.nortetra.labyvault;

import de.nortetra.labyvault.plugins.Vault;

import java.util.logging.Level;

import org.bukkit.Bukkit;

public class LabyPluginThread extends Thread {

    @Override
    public void run() {

        if (Bukkit.getPluginManager().getPlugin("Vault").isEnabled()) {
            Bukkit.getLogger().log(Level.INFO, "[" + getName() + "] LabyVault found Vault");
            // Built only for what its constructor does; no reference to it is kept.
            new Vault();
        }
        if (Bukkit.getPluginManager().getPlugin("Jobs").isEnabled()) {
            Bukkit.getLogger().log(Level.INFO, "[" + getName() + "] LabyVault found Jobs");
        }
    }
}
