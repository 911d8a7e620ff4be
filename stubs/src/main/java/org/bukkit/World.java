// Stand-in for the Bukkit server API: a world and what is in it.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public interface World {
    String getName();

    List<Entity> getEntities();

    List<Player> getPlayers();

    Location getSpawnLocation();
}
