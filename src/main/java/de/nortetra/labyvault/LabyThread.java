package de.nortetra.labyvault;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class LabyThread extends Thread {

    private static LabyVaultApi labyVaultApi = new LabyVaultApi();

    @Override
    public void run() {

        // enable and live are read once when the thread starts; after that only the live loop
        // looks at enable again, on each round.
        if (DataUtils.enable) {
            if (DataUtils.live) {
                // Live mode pushes every listed player's balance about ten times a second while
                // the plugin is enabled, on the main thread, until onDisable interrupts the thread.
                while (true) {
                    if (DataUtils.enable) {
                        Bukkit.getScheduler().runTask(Main.main, () -> {
                            for (Player player : DataUtils.labyplayer) {
                                labyVaultApi.updateMoney(player);
                            }
                        });
                    }
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            } else {
                // Non-live mode sends one round of updates and sleeps once, then the thread
                // finishes.
                for (Player player : DataUtils.labyplayer) {
                    labyVaultApi.updateMoney(player);
                }
                try {
                    // sendinter 30 gives 3000 ms.
                    Thread.sleep(DataUtils.sendinter * 100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
