package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Stand-in for Bukkit's plug-in base class: the server calls onLoad, then enables it.
 */
public class JavaPlugin {

    private PluginDescriptionFile description;
    private boolean enabled;

    public void onLoad() {
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public final void init(PluginDescriptionFile description) {
        this.description = description;
    }

    public final PluginDescriptionFile getDescription() {
        return description;
    }

    public final Server getServer() {
        return Bukkit.getServer();
    }

    public Command getCommand(String name) {
        return getServer().getCommand(name);
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Runs onEnable or onDisable even when the state is unchanged; Bukkit then does nothing.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) {
            onEnable();
        } else {
            onDisable();
        }
    }
}
