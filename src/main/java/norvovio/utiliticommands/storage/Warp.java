package norvovio.utiliticommands.storage;

import org.bukkit.Location;

/**
 * A named location that players can be sent to.
 */
public class Warp {
    private final String name;
    private final Location location;

    public Warp(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public Location getLocation() {
        return location;
    }
}
