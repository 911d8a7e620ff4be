// Stand-in for the Bukkit server API: what a plug-in's plugin.yml says.
package org.bukkit.plugin;

import java.io.Reader;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public final class PluginDescriptionFile {
    private final String name;
    private final String version;
    private final String main;
    private final Map<String, Map<String, Object>> commands = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public PluginDescriptionFile(Reader reader) {
        Map<String, Object> data = new Yaml().load(reader);
        // A missing key gives the text "null" here, where Bukkit throws
        // InvalidDescriptionException.
        this.name = String.valueOf(data.get("name"));
        this.version = String.valueOf(data.get("version"));
        this.main = String.valueOf(data.get("main"));
        Object list = data.get("commands");
        if (list instanceof Map) {
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) list).entrySet()) {
                Object command = entry.getValue();
                commands.put(entry.getKey(), command instanceof Map ? (Map<String, Object>) command : new LinkedHashMap<>());
            }
        }
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getMain() {
        return main;
    }

    // Command name to its settings (aliases, usage, ...).
    public Map<String, Map<String, Object>> getCommands() {
        return commands;
    }
}
