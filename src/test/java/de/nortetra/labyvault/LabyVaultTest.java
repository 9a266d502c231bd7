/*
 * Drives the LabyVault plug-in end to end through server console lines: each test starts the
 * server through ServerTest.start, joins players, sets balances and jobs, sends client handshakes
 * and chat commands, then compares each player's recorded messages as exact strings. The scheduler
 * advances only when a test calls seconds, so timed updates land at known points. LabyMod messages
 * are matched through money and jobs, plain chat lines through PREFIX.
 */
package de.nortetra.labyvault;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

class LabyVaultTest extends ServerTest {

    /**
     * The amount is an int, so a balance of 12.5 is expected to arrive as 13.
     */
    private static String money(int amount) {
        return "LabyMod money {\"money\":" + amount + "}";
    }

    /**
     * Takes the inner entries of the jobs object, so an empty string gives the message for a
     * player without jobs.
     */
    private static String jobs(String jobs) {
        return "LabyMod job {\"jobs\":{" + jobs + "}}";
    }

    /**
     * At 20 ticks a second, seconds(30) runs 600 ticks of the scheduler.
     */
    private void seconds(int seconds) {
        for (int tick = 0; tick < 20 * seconds; tick++) {
            Bukkit.getScheduler().tick();
        }
    }

    @Test
    void firstStartWritesTheDefaultConfigInOneFolder() throws Exception {
        start(null);
        // The plugins folder must hold the LabyVault folder and nothing else.
        assertArrayEquals(new String[] {"LabyVault"}, new File("plugins").list());
        assertEquals(DEFAULTS, Files.readString(CONFIG));
    }

    @Test
    void anEditedConfigIsKeptAndItsValuesAreUsed() throws Exception {
        // Turns enable from true to false, the update interval from 30 to 1 and the prefix to
        // "&a[LV]", keeping its "&r " tail; live-mode stays false, since only "true" is replaced.
        String edited = DEFAULTS.replace("true", "false").replace("30", "1").replace("&7[&3LabyVault&7]", "&a[LV]");
        start(edited);
        assertEquals(edited, Files.readString(CONFIG));
        run("join alice labyvault.admin", "balance alice 4");
        handshake("alice");
        received("alice").clear();
        // While disabled, two seconds pass without any message; after enable, the one-second
        // interval is enough for the balance to arrive.
        seconds(2);
        run("chat alice /labyvault enable");
        seconds(1);
        // "&a[LV]&r " is translated to "§a[LV]§r ", which shows the edited prefix was read.
        assertEquals(List.of("§a[LV]§r §aPlugin activated.", money(4)), received("alice"));
    }

    @Test
    void everyJoiningPlayerIsAnnounced() throws Exception {
        start(null);
        run("join alice");
        // A join without a handshake gets only the status message, no balance or jobs.
        assertEquals(List.of("LabyMod labyvault-status {\"labyvault-server\":true}"), received("alice"));
    }

    @Test
    void theHandshakeListsThePlayerOnceAndSendsBalanceAndJobs() throws Exception {
        start(null);
        // Miner is joined and levelled up twice, so it reaches level 3; Digger stays at 1.
        run("join alice", "balance alice 12.5", "jobs alice join Miner", "jobs alice levelup Miner",
                "jobs alice levelup Miner", "jobs alice join Digger");
        received("alice").clear();
        handshake("alice");
        // The second handshake must add nothing: exactly one balance and one jobs message are
        // expected.
        handshake("alice");
        // Jobs are keyed "1" and "2" in join order, with the levels as strings.
        assertEquals(List.of(money(13), jobs("\"1\":{\"name\":\"Miner\",\"level\":\"3\"},"
                + "\"2\":{\"name\":\"Digger\",\"level\":\"1\"}")), received("alice"));
    }

    @Test
    void onlyAHandshakeWithTheClientFlagListsAPlayer() throws Exception {
        start(null);
        // The flag false under key labyvault and the flag true under key other both leave alice
        // off the list.
        run("join alice labyvault.admin", "client alice labyvault {\"labyvault-client\":false}",
                "client alice other {\"labyvault-client\":true}", "chat alice /labyvault list");
        // Index 0 is the join status; the list line ends after "§a" with no names.
        assertEquals(PREFIX + "§a", received("alice").get(1));
        received("alice").clear();
        handshake("alice");
        // With no balance set the economy gives 0.0, sent as 0, and no jobs give an empty map.
        assertEquals(List.of(money(0), jobs("")), received("alice"));
    }

    @Test
    void listedPlayersGetTheirBalanceEveryIntervalWhileEnabled() throws Exception {
        start(null);
        run("join alice labyvault.admin", "join bob");
        handshake("alice");
        run("balance alice 20");
        received("alice").clear();
        // Thirty seconds is the default interval: alice gets one balance, while bob, never
        // handshaken, keeps only his join status.
        seconds(30);
        assertEquals(List.of(money(20)), received("alice"));
        assertEquals(1, received("bob").size());

        run("chat alice /labyvault disable");
        seconds(30);
        // Only "Plugin deactivated." is added, so no balance went out in the disabled interval.
        assertEquals(2, received("alice").size());
    }

    @Test
    void jobChangesOfListedPlayersAreSentAgain() throws Exception {
        start(null);
        run("join alice", "join bob");
        handshake("alice");
        received("alice").clear();
        // Each join, level-up and leave of alice resends her whole job map; bob's change sends
        // nothing, because he is not listed.
        run("jobs alice join Miner", "jobs alice levelup Miner", "jobs alice leave Miner", "jobs bob join Miner");
        assertEquals(List.of(jobs("\"1\":{\"name\":\"Miner\",\"level\":\"1\"}"),
                jobs("\"1\":{\"name\":\"Miner\",\"level\":\"2\"}"), jobs("")), received("alice"));
        assertEquals(1, received("bob").size());
    }

    @Test
    void aPlayerWhoQuitsIsNoLongerListedOrSent() throws Exception {
        start(null);
        run("join alice", "join carol labyvault.admin");
        handshake("alice");
        handshake("carol");
        // Fetched before the quit, since getPlayer finds no player once alice has left; the list
        // keeps recording after that.
        List<String> alice = received("alice");
        run("quit alice", "chat carol /labyvault list");
        seconds(30);
        // Status, balance and jobs from before the quit, and nothing after it.
        assertEquals(3, alice.size());
        assertTrue(received("carol").contains(PREFIX + "§a§acarol§7, "));
    }

    @Test
    void theAdminCommandHelpsInformsAndLists() throws Exception {
        start(null);
        run("join alice labyvault.admin");
        handshake("alice");
        received("alice").clear();
        // No subcommand, info, list, then an unknown subcommand.
        run("chat alice /labyvault", "chat alice /labyvault info", "chat alice /labyvault list",
                "chat alice /labyvault what");
        List<String> got = received("alice");
        assertEquals(PREFIX + "§b/labyvault enable §7- §aEnable the plugin.", got.get(0));
        // Help fills indices 0 to 3 and info fills 4 to 7, of which 7 is not checked.
        assertEquals(List.of(PREFIX + "§bVersion:§a1.0", PREFIX + "§bAuthor:§aNortetra"), got.subList(4, 6));
        assertEquals(PREFIX + "§bWebseit:§ahttps://bstats.org/plugin/bukkit/LabyVault", got.get(6));
        assertEquals(List.of(PREFIX + "§a§aalice§7, "), got.subList(8, 9));
        // The unknown subcommand answers with the same four help lines.
        assertEquals(got.subList(0, 4), got.subList(9, 13));
    }

    @Test
    void enableAndDisableAreSavedOrSaidToBeSoAlready() throws Exception {
        start(null);
        run("join alice labyvault.admin", "chat alice /labyvault enable", "chat alice /labyvault disable",
                "chat alice /labyvault disable");
        // Enable while already enabled leaves the file as it was; the first disable writes enable:
        // false, and the second changes nothing.
        assertEquals(DEFAULTS.replace("enable: true", "enable: false"), Files.readString(CONFIG));
        run("chat alice /labyvault enable");
        assertEquals(DEFAULTS, Files.readString(CONFIG));
        // Index 0 is the join status, so subList(1, 5) covers the four answers.
        assertEquals(List.of(PREFIX + "§aPlugin is already activated.", PREFIX + "§aPlugin deactivated.",
                PREFIX + "§aPlugin is already deactivated.", PREFIX + "§aPlugin activated."),
                received("alice").subList(1, 5));
    }

    @Test
    void onlyAdminsGetAnAnswerAndTheConsoleNone() throws Exception {
        start(null);
        run("join bob", "chat bob /labyvault list");
        // bob joined without labyvault.admin.
        assertEquals(PREFIX + "§4You don't have the permission for this command.", received("bob").get(1));
        PrintStream out = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        // The console sender prints every message to System.out with a "[console] " tag, so empty
        // output means the console got no answer, not even "Unknown command.".
        System.setOut(new PrintStream(console));
        try {
            run("labyvault info", "labyvault");
        } finally {
            // Restored in finally so that a failing run does not leave System.out captured.
            System.setOut(out);
        }
        assertEquals("", console.toString());
    }
}
