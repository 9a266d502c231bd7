package org.bukkit.configuration;

/**
 * Stand-in for Bukkit's error for a configuration file that is not valid.
 */
public class InvalidConfigurationException extends Exception {

    public InvalidConfigurationException(Throwable cause) {
        super(cause);
    }
}
