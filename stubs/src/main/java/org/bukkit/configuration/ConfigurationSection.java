// Stand-in for the Bukkit server API: a tree of settings addressed by dotted paths.
package org.bukkit.configuration;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface ConfigurationSection {
    Set<String> getKeys(boolean deep);

    Map<String, Object> getValues(boolean deep);

    boolean contains(String path);

    boolean isSet(String path);

    Object get(String path);

    Object get(String path, Object def);

    void set(String path, Object value);

    String getString(String path);

    List<String> getStringList(String path);

    boolean getBoolean(String path);

    boolean getBoolean(String path, boolean def);

    int getInt(String path);

    double getDouble(String path);

    ConfigurationSection getConfigurationSection(String path);
}
