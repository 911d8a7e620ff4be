package norvovio.utiliticommands.manager;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

import norvovio.utiliticommands.storage.Warp;

/**
 * Holds the warps in memory. FileManager loads and saves them.
 */
public class WarpManager {
    private static final List<Warp> warps = new ArrayList<>();

    public static List<Warp> getWarps() {
        return warps;
    }

    public static boolean isWarp(String name) {
        return getWarp(name) != null;
    }

    public static Warp getWarp(String name) {
        for (Warp warp : warps) {
            if (warp.getName().equals(name)) {
                return warp;
            }
        }
        return null;
    }

    // A warp with the same name is replaced.
    public static void addWarp(String name, Location location) {
        Warp old = getWarp(name);
        if (old != null) {
            removeWarp(old);
        }
        warps.add(new Warp(name, location));
    }

    public static void removeWarp(Warp warp) {
        warps.remove(warp);
    }

    // The names of the warps whose node utiliticommands.warp.NAME the sender has.
    public static List<String> getAvailable(CommandSender sender) {
        List<String> available = new ArrayList<>();
        for (Warp warp : warps) {
            if (sender.hasPermission("utiliticommands.warp." + warp.getName())) {
                available.add(warp.getName());
            }
        }
        return available;
    }
}
