// Stand-in for the Bukkit API class FileConfiguration (no registry serves it): a YAML file over the jar's defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> defaults;
    private final Map<String, Object> values;
    private final File file;
    private boolean copyDefaults;

    public FileConfiguration(InputStream defaults, File file) {
        this.file = file;
        try {
            this.defaults = load(defaults);
            this.values = load(file.exists() ? new FileInputStream(file) : null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Map<String, Object> load(InputStream in) throws IOException {
        Map<String, Object> map = null;
        if (in != null) {
            try (InputStream stream = in) {
                map = new Yaml().load(stream);
            }
        }
        return map == null ? new LinkedHashMap<String, Object>() : map;
    }

    public FileConfiguration options() {
        return this;
    }

    public void copyDefaults(boolean value) {
        copyDefaults = value;
    }

    private Object get(String path) {
        Object node = values, fallback = defaults;
        for (String key : path.split("\\.")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
            fallback = fallback instanceof Map ? ((Map<?, ?>) fallback).get(key) : null;
        }
        return node != null ? node : fallback;
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    /**
     * A non-numeric value, a string included, gives 0 here; Bukkit parses a numeric string and
     * otherwise falls back to the default.
     */
    public double getDouble(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    /**
     * A null value is stored and dumped as null; Bukkit's set removes the key instead.
     */
    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        Map<String, Object> node = values;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            if (!(node.get(keys[i]) instanceof Map)) {
                node.put(keys[i], new LinkedHashMap<String, Object>());
            }
            node = (Map<String, Object>) node.get(keys[i]);
        }
        node.put(keys[keys.length - 1], value);
    }

    /**
     * Copies only top-level keys that are missing from the defaults, not missing keys nested
     * inside sections that already exist.
     */
    public void save() {
        if (copyDefaults) {
            for (Map.Entry<String, Object> entry : defaults.entrySet()) {
                values.putIfAbsent(entry.getKey(), entry.getValue());
            }
        }
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        file.getParentFile().mkdirs();
        try (Writer out = new FileWriter(file)) {
            new Yaml(options).dump(values, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
