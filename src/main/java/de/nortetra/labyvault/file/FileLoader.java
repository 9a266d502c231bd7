/*
 * Creates and reads the plugin's YAML config file at plugins/LabyVault/config.yml. firstLoad
 * writes the file with default "Config" and "Messages" sections, but only if it does not exist
 * yet. loadFile then copies those values into the static fields of DataUtils. firstLoad must run
 * before loadFile, because loadFile expects both sections to be present.
 */
package de.nortetra.labyvault.file;

import de.nortetra.labyvault.DataUtils;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * FileLoader - class for loading files
 *
 */
public class FileLoader {

    /**
     * This is a relative path, so it is resolved against the server's working directory.
     */
    private static File folder = new File("plugins/LabyVault/");

    public static File getConfigFile() {
        return new File(folder, "config.yml");
    }

    /**
     * loading a file as FileConfiguration
     *
     * @param file
     * @return FileConfiguration
     */
    public static FileConfiguration getFileConfiguration(File file) {
        return YamlConfiguration.loadConfiguration(file);
    }

    /**
     * creating the config-file of the plugin
     */
    public static void firstLoad() {
        if (!getConfigFile().exists()) {
            if (!folder.exists()) {

                // mkdir creates only the last directory, so this relies on the plugins folder
                // already existing.
                folder.mkdir();
            }
            try {
                // If this fails, the stack trace is printed and execution carries on.
                getConfigFile().createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            FileConfiguration configuration = getFileConfiguration(getConfigFile());
            // Without copyDefaults, the addDefault values below would not be written by save.
            configuration.options().copyDefaults(true);
            ConfigurationSection config = configuration.createSection("Config");
            ConfigurationSection messages = configuration.createSection("Messages");

            config.addDefault("enable", true);
            config.addDefault("update-intervall", 30);
            config.addDefault("live-mode", false);

            messages.addDefault("Prefix", "&7[&3LabyVault&7]&r ");
            messages.addDefault("NoPerms", "&4You don't have the permission for this command.");
            try {
                configuration.save(getConfigFile());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * loading the config-file of the plugin
     */
    public static void loadFile() {
        FileConfiguration configuration = getFileConfiguration(getConfigFile());
        ConfigurationSection config = configuration.getConfigurationSection("Config");
        ConfigurationSection messages = configuration.getConfigurationSection("Messages");

        // The '&' codes become chat colours, so the "&7" in "&7[" turns that text grey.
        DataUtils.prefix = ChatColor.translateAlternateColorCodes('&', messages.getString("Prefix"));
        DataUtils.noperms = ChatColor.translateAlternateColorCodes('&', messages.getString("NoPerms"));

        DataUtils.enable = config.getBoolean("enable");
        // getInt returns 0 if the key is missing.
        DataUtils.sendinter = config.getInt("update-intervall");
        DataUtils.live = config.getBoolean("live-mode");

    }
}
