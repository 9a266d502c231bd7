/*
 * Each path is one flat key here, so a dotted path such as Config.enable is not split into nested
 * sections as Bukkit does.
 */
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for a Bukkit configuration section: its values, and defaults that are read where a value
 * is missing and saved only with copyDefaults.
 */
public class ConfigurationSection {

    protected final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();

    public ConfigurationSection createSection(String path) {
        ConfigurationSection section = new ConfigurationSection();
        values.put(path, section);
        return section;
    }

    public ConfigurationSection getConfigurationSection(String path) {
        return get(path) instanceof ConfigurationSection section ? section : null;
    }

    public void set(String path, Object value) {
        values.put(path, value);
    }

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    public Object get(String path) {
        return values.containsKey(path) ? values.get(path) : defaults.get(path);
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(String path) {
        return get(path) instanceof Boolean value && value;
    }

    public int getInt(String path) {
        return get(path) instanceof Number value ? value.intValue() : 0;
    }

    /**
     * The section as plain maps, as YAML writes it; with copyDefaults the defaults come first.
     */
    protected Map<String, Object> toMap(boolean copyDefaults) {
        Map<String, Object> map = new LinkedHashMap<>(copyDefaults ? defaults : Map.of());
        values.forEach((key, value) -> map.put(key,
                value instanceof ConfigurationSection section ? section.toMap(copyDefaults) : value));
        return map;
    }

    protected void fromMap(Map<?, ?> map) {
        map.forEach((key, value) -> {
            if (value instanceof Map<?, ?> child) {
                createSection(key.toString()).fromMap(child);
            } else {
                set(key.toString(), value);
            }
        });
    }
}
