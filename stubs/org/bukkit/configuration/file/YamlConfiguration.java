package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

/**
 * Stand-in for Bukkit's YAML configuration: reads and writes real YAML files through snakeyaml.
 */
public class YamlConfiguration extends FileConfiguration {

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration configuration = new YamlConfiguration();
        try {
            configuration.load(file);
        } catch (IOException | InvalidConfigurationException e) {
            e.printStackTrace();
        }
        return configuration;
    }

    @Override
    public void save(File file) throws IOException {
        DumperOptions dumperOptions = new DumperOptions();
        dumperOptions.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        // Fails when the parent folder is missing, unlike Bukkit, which creates parent folders
        // before writing.
        Files.writeString(file.toPath(), new Yaml(dumperOptions).dump(toMap(options().copyDefaults)));
    }

    @Override
    public void load(File file) throws IOException, InvalidConfigurationException {
        values.clear();
        try {
            if (new Yaml().load(Files.readString(file.toPath())) instanceof Map<?, ?> map) {
                fromMap(map);
            }
        } catch (YAMLException e) {
            throw new InvalidConfigurationException(e);
        }
    }
}
