/*
 * With live-mode on, balance pushes pile up while no tick runs, reach the player on the next tick,
 * and stop after disable.
 */
package de.nortetra.labyvault;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

class LiveModeTest extends ServerTest {

    @Test
    void liveModePushesTenTimesASecondOnTheMainThreadUntilDisabled() throws Exception {
        start(DEFAULTS.replace("live-mode: false", "live-mode: true"));
        run("join alice labyvault.admin", "balance alice 5");
        handshake("alice");
        List<String> received = received("alice");
        Thread.sleep(1000);
        // After a second without ticks, alice still has only the status, balance and jobs from the
        // handshake.
        assertEquals(3, received.size());
        Bukkit.getScheduler().tick();
        // One tick delivers the pushes queued during that second, 6 to 14 of them, around the ten
        // expected, with slack for timing.
        assertTrue(received.size() >= 9 && received.size() <= 17);
        assertEquals("LabyMod money {\"money\":5}", received.get(8));

        run("chat alice /labyvault disable");
        Thread.sleep(200);
        Bukkit.getScheduler().tick();
        int size = received.size();
        Thread.sleep(500);
        Bukkit.getScheduler().tick();
        assertEquals(size, received.size());
    }
}
