/*
 * Unlike Bukkit, where Server is an interface, this class builds its own plug-ins and reads
 * console lines of its own; a command runs its executor straight away, without the permission and
 * enabled checks that a Bukkit plugin command makes first.
 */
package org.bukkit;

import com.gamingmesh.jobs.Jobs;
import com.gamingmesh.jobs.container.JobsPlayer;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import net.labymod.serverapi.bukkit.LabyModPlugin;
import net.labymod.serverapi.bukkit.event.MessageReceiveEvent;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Stand-in for the Minecraft server, the host that loads LabyVault. It registers stand-ins for Vault
 * (an economy with balances in memory), Jobs and the LabyMod server API, loads the plug-in named by
 * the plugin.yml on the classpath, and runs console lines (see README) on its main thread, one a
 * tick, 20 ticks a second.
 */
public class Server {

    private final PluginManager pluginManager = new PluginManager();
    final BukkitScheduler scheduler = new BukkitScheduler();
    final ServicesManager servicesManager = new ServicesManager();
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, Double> balances = new ConcurrentHashMap<>();
    private final CommandSender console = message -> System.out.println("[console] " + message);
    private final JavaPlugin plugin;

    public Server() throws ReflectiveOperationException {
        Bukkit.setServer(this);
        new File("plugins").mkdirs();
        pluginManager.enablePlugin("Vault", new JavaPlugin());
        pluginManager.enablePlugin("Jobs", new Jobs());
        pluginManager.enablePlugin("LabyModAPI", new LabyModPlugin());
        servicesManager.register(Economy.class, player -> balances.getOrDefault(player.getName(), 0.0));

        PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
        // Only the command names from plugin.yml are registered, not their aliases, and a command
        // with no executor set fails here, while Bukkit falls back to the owning plug-in's
        // onCommand.
        description.getCommands().keySet().forEach(name -> commands.put(name, new Command()));
        plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
        plugin.init(description);
        plugin.onLoad();
        pluginManager.enablePlugin(description.getName(), plugin);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        new Thread(() -> {
            Scanner in = new Scanner(System.in);
            while (in.hasNextLine()) {
                lines.add(in.nextLine());
            }
            lines.add("stop");
        }).start();
        String line;
        do {
            long nextTick = System.currentTimeMillis() + 50;
            line = lines.poll();
            try {
                if (line != null) {
                    server.console(line);
                }
                server.scheduler.tick();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            Thread.sleep(Math.max(0, nextTick - System.currentTimeMillis()));
        } while (!"stop".equals(line));
        System.exit(0);
    }

    /**
     * Runs one console line: one of the stand-in's own lines, or else a command from the console.
     */
    public void console(String line) {
        String[] words = line.trim().split(" ", 4);
        switch (words[0]) {
            case "join" -> {
                Player player = new Player(words[1], words.length > 2 ? Set.of(words[2]) : Set.of());
                players.put(words[1], player);
                pluginManager.callEvent(new PlayerJoinEvent(player));
            }
            case "quit" -> pluginManager.callEvent(new PlayerQuitEvent(players.remove(words[1])));
            case "chat" -> dispatchCommand(players.get(words[1]), line.substring(line.indexOf('/') + 1));
            case "client" -> pluginManager.callEvent(
                    new MessageReceiveEvent(players.get(words[1]), words[2], JsonParser.parseString(words[3])));
            case "balance" -> balances.put(words[1], Double.parseDouble(words[2]));
            case "jobs" -> {
                JobsPlayer jobsPlayer = Jobs.getPlayerManager().getJobsPlayer(players.get(words[1]));
                switch (words[2]) {
                    case "join" -> jobsPlayer.joinJob(words[3]);
                    case "leave" -> jobsPlayer.leaveJob(words[3]);
                    default -> jobsPlayer.levelUp(words[3]);
                }
            }
            case "stop" -> {
                Set.copyOf(players.keySet()).forEach(name -> console("quit " + name));
                plugin.setEnabled(false);
            }
            default -> dispatchCommand(console, line);
        }
    }

    public void dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        Command command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command.");
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    public Player getPlayer(String name) {
        return players.get(name);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

}
