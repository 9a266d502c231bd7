/*
 * Plugin entry point. onLoad sets the shared Main.main reference, creates the update thread and
 * loads the files. onEnable starts the plugin check and the update thread and registers the
 * listeners and the command. onDisable interrupts the update thread.
 */
package de.nortetra.labyvault;

import de.nortetra.labyvault.bstats.Metrics;
import de.nortetra.labyvault.commads.CommandLabyVault;
import de.nortetra.labyvault.event.JobsEvent;
import de.nortetra.labyvault.event.MessageEvent;
import de.nortetra.labyvault.event.PlayerJoin;
import de.nortetra.labyvault.event.PlayerQuit;
import de.nortetra.labyvault.file.FileLoader;

import java.util.logging.Logger;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    private static final Logger log = Logger.getLogger("Minecraft");
    private static Economy econ = null;
    public static Main main = null;
    private static LabyThread labyThread;

    public void onLoad() {
        main = this;
        // Created here but started only in onEnable; a Java Thread can be started once, so this
        // instance serves one enable.
        labyThread = new LabyThread();
        new Metrics(this);
        FileLoader.firstLoad();
        FileLoader.getConfigFile();
        FileLoader.loadFile();

    }

    public void onEnable() {

        LabyPluginThread labyPluginThread = new LabyPluginThread();
        labyPluginThread.setName("Labyvault-Plugin-Loader");
        labyPluginThread.start();

        labyThread.start();
        new Runtime();

        new JobsEvent(main);
        new PlayerJoin(main);
        new MessageEvent(main);
        new PlayerQuit(main);

        getCommand("labyvault").setExecutor( new CommandLabyVault());
    }

    public void onDisable() {
        labyThread.interrupt();
    }

    /**
     * Until this is called getEconomy returns null, and updateMoney reads the balance through it.
     */
    public static void setEcon(Economy economy) {
        econ = economy;
    }

    public static Economy getEconomy() {
        return econ;
    }
}
