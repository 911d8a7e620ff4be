// Stand-in for the Bukkit server API: anything that is in a world.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.EntityDamageEvent;

public interface Entity extends CommandSender {
    World getWorld();

    Location getLocation();

    boolean teleport(Location location);

    void remove();

    int getFireTicks();

    void setFireTicks(int ticks);

    EntityDamageEvent getLastDamageCause();
}
