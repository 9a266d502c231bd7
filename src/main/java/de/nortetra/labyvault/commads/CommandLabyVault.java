/*
 * Handles /labyvault for players with the labyvault.admin permission. No argument prints help, and
 * one argument picks info, enable, disable or list, with an unknown word printing help. Enable and
 * disable change the shared DataUtils.enable flag and also write it into the config file so that
 * it persists.
 */
package de.nortetra.labyvault.commads;

import de.nortetra.labyvault.DataUtils;
import de.nortetra.labyvault.Main;
import de.nortetra.labyvault.file.FileLoader;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class CommandLabyVault implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        // Senders that are not players, such as the console, get no reply.
        if (commandSender instanceof Player) {
            Player player = (Player) commandSender;
            if (!player.hasPermission("labyvault.admin")) {
                player.sendMessage(DataUtils.prefix + DataUtils.noperms);
                return true;
            }
            if (args.length == 0) {
                sendhelp(player);
                return true;
            } else if (args.length == 1) {
                // The config is reloaded from disk before every subcommand, so a later save writes
                // the current file content plus the changed key; load errors are only printed and
                // the command goes on.
                FileConfiguration config = FileLoader.getFileConfiguration(FileLoader.getConfigFile());
                try {
                    config.load(FileLoader.getConfigFile());
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (InvalidConfigurationException e) {
                    e.printStackTrace();
                }
                // Matching ignores case, so "ENABLE" and "enable" act the same.
                switch (args[0].toLowerCase()) {
                    case "info":
                        player.sendMessage(DataUtils.prefix + ChatColor.AQUA + "Version:" + ChatColor.GREEN + Main.main.getDescription().getVersion());
                        // Shows only the first author listed in the plugin description.
                        player.sendMessage(DataUtils.prefix + ChatColor.AQUA + "Author:" + ChatColor.GREEN + Main.main.getDescription().getAuthors().get(0));
                        player.sendMessage(DataUtils.prefix + ChatColor.AQUA + "Webseit:" + ChatColor.GREEN + Main.main.getDescription().getWebsite());
                        player.sendMessage(DataUtils.prefix + ChatColor.AQUA + "Bstats:" + ChatColor.GREEN + "https://bstats.org/plugin/bukkit/LabyVault");
                        return true;
                    case "enable":
                        // Returns early when nothing would change, so the file is not rewritten.
                        if (DataUtils.enable) {
                            player.sendMessage(DataUtils.prefix + ChatColor.GREEN + "Plugin is already activated.");
                            return true;
                        }
                        // The flag changes at once in memory; Runtime and the live loop of
                        // LabyThread read it on each round.
                        DataUtils.enable = true;
                        // Writes the flag under Config.enable so the setting is kept across
                        // restarts; a failed save is printed, but the in-memory flag has already
                        // changed.
                        config.getConfigurationSection("Config").set("enable", true);
                        try {
                            config.save(FileLoader.getConfigFile());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        player.sendMessage(DataUtils.prefix + ChatColor.GREEN + "Plugin activated.");
                        return true;
                    case "disable":
                        if (!DataUtils.enable) {
                            player.sendMessage(DataUtils.prefix + ChatColor.GREEN + "Plugin is already deactivated.");
                            return true;
                        }
                        // Clearing the flag stops the live loop of LabyThread from scheduling
                        // sends, while the thread itself keeps running.
                        DataUtils.enable = false;
                        config.getConfigurationSection("Config").set("enable", false);
                        try {
                            config.save(FileLoader.getConfigFile());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        player.sendMessage(DataUtils.prefix + ChatColor.GREEN + "Plugin deactivated.");
                        return true;
                    case "list":
                        // Each name is followed by ", ", the last one too, so two players give "A,
                        // B, "; with no players the message holds only the prefix and a color
                        // code.
                        String list = "";
                        for (Player target: DataUtils.labyplayer){
                            list = list + ChatColor.GREEN + target.getName() + ChatColor.GRAY + ", ";
                        }
                        player.sendMessage(DataUtils.prefix + ChatColor.GREEN + list);
                        return true;
                    default:
                        sendhelp(player);
                        return true;
                }
            }
        }
        // Returning true in every case keeps Bukkit from printing the command's usage text.
        return true;
    }

    private static void sendhelp(Player player) {
        player.sendMessage(DataUtils.prefix + ChatColor.AQUA + "/labyvault enable " + ChatColor.GRAY + "- " + ChatColor.GREEN + "Enable the plugin.");
        player.sendMessage(DataUtils.prefix + ChatColor.AQUA + "/labyvault disable " + ChatColor.GRAY + "- " + ChatColor.GREEN + "Disable the plugin.");
        player.sendMessage(DataUtils.prefix + ChatColor.AQUA + "/labyvault info " + ChatColor.GRAY + "- " + ChatColor.GREEN + "Infos about the Plugin.");
        player.sendMessage(DataUtils.prefix + ChatColor.AQUA + "/labyvault list " + ChatColor.GRAY + "- " + ChatColor.GREEN + "List of all players with Labymod.");
    }
}
