/*
 * Static settings and the list of LabyMod players, shared by the command, the event listeners and
 * the update threads.
 */
package de.nortetra.labyvault;

import java.util.ArrayList;

import org.bukkit.entity.Player;

public class DataUtils {

    public static String prefix;
    public static String noperms;
    public static boolean enable = true;
    public static boolean live = false;
    public static int sendinter = 30;

    public static ArrayList<Player> labyplayer = new ArrayList<>();
}
