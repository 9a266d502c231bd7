package de.nortetra.labyvault;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class LiveModeTest extends ServerTest {

    @Test
    void liveModePushesTenTimesASecondUntilDisabled() throws Exception {
        start(DEFAULTS.replace("live-mode: false", "live-mode: true"));
        run("join alice labyvault.admin", "balance alice 5");
        handshake("alice");
        List<String> received = received("alice");
        Thread.sleep(1000);
        long pushes = received.stream().filter("LabyMod money {\"money\":5}"::equals).count();
        assertTrue(pushes >= 6 && pushes <= 13, pushes + " pushes");

        run("chat alice /labyvault disable");
        Thread.sleep(200);
        int size = received.size();
        Thread.sleep(500);
        assertEquals(size, received.size());
    }
}
