/*
 * Constructing it starts a repeating server task that updates money for each player in
 * DataUtils.labyplayer while DataUtils.enable is set.
 */
package de.nortetra.labyvault;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Runtime {

	private LabyVaultApi labyVaultApi;

	public Runtime() {
		labyVaultApi = new LabyVaultApi();
		// The task starts at once and repeats every 20 * sendinter ticks, so sendinter = 3 gives
		// 60 ticks, about three seconds.
		Bukkit.getScheduler().runTaskTimer(Main.main, new Runnable() {

			@Override
			public void run() {
				if (DataUtils.enable) {
					for (Player pl : DataUtils.labyplayer) {
						labyVaultApi.updateMoney(pl);
					}
				}
			}
		}, 0, 20 * DataUtils.sendinter);
	}
}
