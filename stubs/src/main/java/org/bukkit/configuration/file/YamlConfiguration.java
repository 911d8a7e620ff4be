// Stand-in for the Bukkit server API: a settings tree read from and written as YAML (SnakeYAML).
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    private final YamlConfigurationOptions options = new YamlConfigurationOptions();

    @Override
    public YamlConfigurationOptions options() {
        return options;
    }

    // The tree (with the defaults when copyDefaults is on) as YAML, after the header as # lines.
    @Override
    public String saveToString() {
        DumperOptions dumperOptions = new DumperOptions();
        dumperOptions.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        dumperOptions.setIndent(2);
        dumperOptions.setWidth(Integer.MAX_VALUE);
        Map<String, Object> data = plain(this);
        String body = data.isEmpty() ? "" : new Yaml(dumperOptions).dump(data);
        StringBuilder text = new StringBuilder();
        if (options.header() != null) {
            for (String line : options.header().split("\n")) {
                text.append("# ").append(line).append('\n');
            }
            text.append('\n');
        }
        return text.append(body).toString();
    }

    private static Map<String, Object> plain(ConfigurationSection section) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : section.getKeys(false)) {
            Object value = section.get(key);
            data.put(key, value instanceof ConfigurationSection ? plain((ConfigurationSection) value) : value);
        }
        return data;
    }

    private void load(String text, String source) {
        try {
            // Leading # lines are not read back into options().header() here, unlike Bukkit, which
            // takes them as the header when it loads.
            Object data = new Yaml().load(text);
            if (data instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
                    set(String.valueOf(entry.getKey()), entry.getValue());
                }
            } else if (data != null) {
                throw new IllegalArgumentException("the top level is not a map");
            }
        } catch (RuntimeException e) {
            complain("Cannot load " + source + ": " + e.getMessage());
        }
    }

    private static void complain(String message) {
        // Load errors reach the console sender only while a server is set, and are dropped
        // otherwise; Bukkit logs them at SEVERE through its logger.
        if (Bukkit.getServer() != null) {
            Bukkit.getConsoleSender().sendMessage(message);
        }
    }

    // An absent or unreadable file gives an empty tree.
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (file.exists()) {
            try {
                config.load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), file.getPath());
            } catch (IOException e) {
                complain("Cannot load " + file.getPath() + ": " + e.getMessage());
            }
        }
        return config;
    }

    public static YamlConfiguration loadConfiguration(Reader reader) {
        YamlConfiguration config = new YamlConfiguration();
        StringWriter text = new StringWriter();
        try {
            // The reader stays open here, where Bukkit closes it after reading.
            reader.transferTo(text);
        } catch (IOException e) {
            complain("Cannot load configuration from stream: " + e.getMessage());
        }
        config.load(text.toString(), "configuration from stream");
        return config;
    }
}
