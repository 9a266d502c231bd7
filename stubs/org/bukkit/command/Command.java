package org.bukkit.command;

/**
 * Stand-in for a command declared in a plugin.yml: it hands each call to its executor.
 */
public class Command {

    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        // This throws without an executor; Bukkit falls back to the owning plugin.
        return executor.onCommand(sender, this, label, args);
    }
}
