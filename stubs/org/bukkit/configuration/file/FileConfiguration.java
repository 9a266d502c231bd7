package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.InvalidConfigurationException;

/**
 * Stand-in for a Bukkit configuration kept in a file.
 */
public abstract class FileConfiguration extends ConfigurationSection {

    private final Options options = new Options();

    public Options options() {
        return options;
    }

    public abstract void save(File file) throws IOException;

    public abstract void load(File file) throws IOException, InvalidConfigurationException;

    /**
     * Keeps only copyDefaults, with no getter, unlike Bukkit's configuration options.
     */
    public static class Options {

        boolean copyDefaults;

        public Options copyDefaults(boolean value) {
            copyDefaults = value;
            return this;
        }
    }
}
