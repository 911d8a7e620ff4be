// Stand-in for the Bukkit server API: how a settings tree treats its defaults.
package org.bukkit.configuration;

public class ConfigurationOptions {
    private boolean copyDefaults;

    public boolean copyDefaults() {
        return copyDefaults;
    }

    // When true, the defaults count as set and are written out on save.
    public ConfigurationOptions copyDefaults(boolean value) {
        this.copyDefaults = value;
        return this;
    }
}
