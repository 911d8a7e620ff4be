// Stand-in for the Bukkit server API: a settings tree kept in memory.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MemorySection implements ConfigurationSection {
    protected final Map<String, Object> map = new LinkedHashMap<>();
    private final Configuration root;
    private final String fullPath;

    // The root of a tree.
    protected MemorySection() {
        // A subclass that is not a Configuration fails this cast with ClassCastException, where
        // Bukkit throws IllegalStateException.
        this.root = (Configuration) this;
        this.fullPath = "";
    }

    protected MemorySection(Configuration root, String fullPath) {
        this.root = root;
        this.fullPath = fullPath;
    }

    private String childPath(String path) {
        return fullPath.isEmpty() ? path : fullPath + "." + path;
    }

    // The same place in the defaults tree, or null.
    private ConfigurationSection defaultSection() {
        Configuration defaults = root.getDefaults();
        if (defaults == null) {
            return null;
        }
        return fullPath.isEmpty() ? defaults : defaults.getConfigurationSection(fullPath);
    }

    // This tree's own value at path, without defaults.
    private Object own(String path) {
        MemorySection section = this;
        String[] parts = path.split("\\.");
        for (int i = 0; i < parts.length - 1; i++) {
            Object next = section.map.get(parts[i]);
            if (!(next instanceof MemorySection)) {
                return null;
            }
            section = (MemorySection) next;
        }
        return section.map.get(parts[parts.length - 1]);
    }

    @Override
    public Object get(String path) {
        Object value = own(path);
        if (value == null && root.getDefaults() != null) {
            value = root.getDefaults().get(childPath(path));
        }
        return value;
    }

    @Override
    public Object get(String path, Object def) {
        Object value = own(path);
        return value == null ? def : value;
    }

    // A null value removes the path; a Map becomes a section.
    @Override
    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        MemorySection section = this;
        String[] parts = path.split("\\.");
        for (int i = 0; i < parts.length - 1; i++) {
            Object next = section.map.get(parts[i]);
            if (!(next instanceof MemorySection)) {
                if (value == null) {
                    return;
                }
                next = new MemorySection(root, section.childPath(parts[i]));
                section.map.put(parts[i], next);
            }
            section = (MemorySection) next;
        }
        String key = parts[parts.length - 1];
        if (value == null) {
            section.map.remove(key);
        } else if (value instanceof Map) {
            MemorySection child = new MemorySection(root, section.childPath(key));
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                child.set(String.valueOf(entry.getKey()), entry.getValue());
            }
            section.map.put(key, child);
        } else {
            section.map.put(key, value);
        }
    }

    @Override
    public Set<String> getKeys(boolean deep) {
        Set<String> keys = new LinkedHashSet<>();
        ConfigurationSection defaults = defaultSection();
        if (root.options().copyDefaults() && defaults != null) {
            keys.addAll(defaults.getKeys(deep));
        }
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            keys.add(entry.getKey());
            if (deep && entry.getValue() instanceof ConfigurationSection) {
                for (String sub : ((ConfigurationSection) entry.getValue()).getKeys(true)) {
                    keys.add(entry.getKey() + "." + sub);
                }
            }
        }
        return keys;
    }

    @Override
    public Map<String, Object> getValues(boolean deep) {
        Map<String, Object> values = new LinkedHashMap<>();
        for (String key : getKeys(deep)) {
            values.put(key, get(key));
        }
        return values;
    }

    @Override
    public boolean contains(String path) {
        return get(path) != null;
    }

    @Override
    public boolean isSet(String path) {
        return root.options().copyDefaults() ? contains(path) : own(path) != null;
    }

    // The text of any value that is not a section; null when there is none.
    @Override
    public String getString(String path) {
        // A section gives null here, unlike Bukkit, where getString returns the section's toString
        // text.
        Object value = get(path);
        return value == null || value instanceof ConfigurationSection ? null : String.valueOf(value);
    }

    // A fresh list of the items as text; empty when the path holds no list.
    @Override
    public List<String> getStringList(String path) {
        // Every non-null item is turned into text here, while Bukkit keeps only strings, numbers,
        // booleans and characters and skips other objects.
        List<String> list = new ArrayList<>();
        Object value = get(path);
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                if (item != null) {
                    list.add(String.valueOf(item));
                }
            }
        }
        return list;
    }

    @Override
    public boolean getBoolean(String path) {
        Object value = get(path);
        return value instanceof Boolean && (Boolean) value;
    }

    @Override
    public boolean getBoolean(String path, boolean def) {
        Object value = get(path, def);
        return value instanceof Boolean ? (Boolean) value : def;
    }

    @Override
    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    @Override
    public double getDouble(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    @Override
    public ConfigurationSection getConfigurationSection(String path) {
        // When only the defaults hold a section at this path, this stub returns that defaults
        // section itself; Bukkit instead creates a new empty section at the path in this tree.
        Object value = get(path);
        return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
    }
}
