/*
 * Holds the YAML configuration read from locations.yml and keeps the last constructed instance in
 * a static field, which getManager returns. setupFiles must run before getConfig, reloadConfig or
 * saveConfig, because it is the only place that sets the file and the first loaded configuration.
 */
package norvovio.utiliticommands.manager;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;

import norvovio.utiliticommands.UtilitiCommands;

/**
 * Keeps the saved locations (spawn.*, firstspawn.*) in locations.yml in the plugin's folder.
 */
public class LocationManager implements Listener {
    /**
     * Overwritten by every constructor call, so it points at the newest instance.
     */
    private static LocationManager manager;
    private final UtilitiCommands plugin;
    private File locationsFile;
    private FileConfiguration locations;

    public LocationManager(UtilitiCommands plugin) {
        this.plugin = plugin;
        manager = this;
    }

    public static LocationManager getManager() {
        return manager;
    }

    public void setupFiles() {
        this.locationsFile = new File(plugin.getDataFolder(), "locations.yml");
        // An empty file is created when none exists. A failed creation is only printed, and
        // loading still goes ahead.
        if (!this.locationsFile.exists()) {
            try {
                this.locationsFile.createNewFile();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
        this.locations = YamlConfiguration.loadConfiguration(this.locationsFile);
    }

    public FileConfiguration getConfig() {
        return this.locations;
    }

    /**
     * Reading the file again drops any changes made through getConfig that were not saved.
     */
    public void reloadConfig() {
        this.locations = YamlConfiguration.loadConfiguration(this.locationsFile);
    }

    public void saveConfig() {
        try {
            this.locations.save(this.locationsFile);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }
}
