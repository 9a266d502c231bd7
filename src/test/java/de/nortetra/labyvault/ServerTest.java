/*
 * Gives each test an emptied plugins folder, starts the server on an optional config, runs console
 * lines, reads what a player recorded and stops the server after each test.
 */
package de.nortetra.labyvault;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Server;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Runs LabyVault in the stand-in server on a fresh plugins folder; each test class has its own JVM.
 */
abstract class ServerTest {

    static final Path CONFIG = Path.of("plugins/LabyVault/config.yml");
    static final String PREFIX = "§7[§3LabyVault§7]§r ";
    static final String DEFAULTS = "Config:\n  enable: true\n  update-intervall: 30\n  live-mode: false\n"
            + "Messages:\n  Prefix: '&7[&3LabyVault&7]&r '\n"
            + "  NoPerms: '&4You don''t have the permission for this command.'\n";
    Server server;

    @BeforeEach
    void freshPluginsFolder() throws Exception {
        // Deleted innermost first, since Files.deleteIfExists throws on a directory that still
        // holds entries.
        Files.deleteIfExists(CONFIG);
        Files.deleteIfExists(CONFIG.getParent());
        Files.deleteIfExists(CONFIG.getParent().getParent());
    }

    @AfterEach
    void stop() {
        // Needs start to have run in the test, as server is set only there.
        server.console("stop");
    }

    /**
     * Starts the server, on config if given, and waits for the plug-in's detection thread and the
     * update thread's first round.
     */
    void start(String config) throws Exception {
        if (config != null) {
            Files.createDirectories(CONFIG.getParent());
            Files.writeString(CONFIG, config);
        }
        server = new Server();
        // The thread list is taken after the constructor returns, so it includes threads the
        // plug-in started while loading.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("Labyvault-Plugin-Loader")) {
                thread.join();
            }
            // A LabyThread counts as done with its first round once it leaves RUNNABLE, for
            // instance while sleeping or waiting.
            while (thread instanceof LabyThread && thread.getState() == Thread.State.RUNNABLE) {
                Thread.sleep(1);
            }
        }
    }

    void run(String... lines) {
        for (String line : lines) {
            server.console(line);
        }
    }

    List<String> received(String player) {
        // This is the player's live list, so it keeps growing; after a quit the lookup fails,
        // because the player is removed by name.
        return server.getPlayer(player).getReceived();
    }

    void handshake(String player) {
        run("client " + player + " labyvault {\"labyvault-client\":true}");
    }
}
