/*
 * Moves warps between WarpManager's shared in-memory list and warps.yml, which has a top-level
 * warps section with one child per warp name holding world, x, y, z, yaw and pitch. loadWarps
 * clears the list and refills it from the file. saveWarps builds a fresh YAML document from the
 * list and writes it over the file.
 */
package norvovio.utiliticommands.manager;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

import norvovio.utiliticommands.UtilitiCommands;
import norvovio.utiliticommands.storage.Warp;

/**
 * Keeps the warps in warps.yml in the plugin's folder.
 */
public class FileManager {

    private static File getWarpsFile() {
        return new File(UtilitiCommands.getPlugin().getDataFolder(), "warps.yml");
    }

    // The warps in memory are replaced by the file's.
    public static void loadWarps() {
        // Cleared before the file checks, so a missing file or a missing warps section leaves no
        // warps at all.
        WarpManager.getWarps().clear();
        File file = getWarpsFile();
        if (!file.exists()) {
            return;
        }
        FileConfiguration warps = YamlConfiguration.loadConfiguration(file);
        ConfigurationSection section = warps.getConfigurationSection("warps");
        if (section == null) {
            return;
        }
        // getKeys(false) gives only the direct children, which are the warp names; each one is
        // stored through addWarp.
        for (String name : section.getKeys(false)) {
            World world = Bukkit.getServer().getWorld(section.getString(name + ".world"));
            double x = section.getDouble(name + ".x");
            double y = section.getDouble(name + ".y");
            double z = section.getDouble(name + ".z");
            // Yaw and pitch are stored as numbers and narrowed to float here, the type Location
            // takes.
            float yaw = (float) section.getDouble(name + ".yaw");
            float pitch = (float) section.getDouble(name + ".pitch");
            WarpManager.addWarp(name, new Location(world, x, y, z, yaw, pitch));
        }
    }

    public static void saveWarps() {
        // A new, empty configuration is used instead of the old file, so warps removed from memory
        // also vanish from the file on save.
        FileConfiguration warps = new YamlConfiguration();
        for (Warp warp : WarpManager.getWarps()) {
            String path = "warps." + warp.getName();
            Location location = warp.getLocation();
            warps.set(path + ".world", location.getWorld().getName());
            warps.set(path + ".x", location.getX());
            warps.set(path + ".y", location.getY());
            warps.set(path + ".z", location.getZ());
            warps.set(path + ".yaw", location.getYaw());
            warps.set(path + ".pitch", location.getPitch());
        }
        try {
            warps.save(getWarpsFile());
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }
}
