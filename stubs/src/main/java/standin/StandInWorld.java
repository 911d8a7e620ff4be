// Stand-in for the Bukkit server API: the one world, its spawn and its entities.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public final class StandInWorld implements World {
    private final StandInServer server;
    private final String name;
    private final Location spawn;
    private final List<Entity> entities = new ArrayList<>();

    StandInWorld(StandInServer server, String name) {
        this.server = server;
        this.name = name;
        this.spawn = new Location(this, 0, 64, 0);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Location getSpawnLocation() {
        return spawn.clone();
    }

    // The entities, then the online players who are in this world; a copy.
    @Override
    public List<Entity> getEntities() {
        List<Entity> all = new ArrayList<>(entities);
        all.addAll(getPlayers());
        return all;
    }

    @Override
    public List<Player> getPlayers() {
        List<Player> players = new ArrayList<>();
        for (Player player : server.getOnlinePlayers()) {
            if (player.getWorld() == this) {
                players.add(player);
            }
        }
        return players;
    }

    // A new entity of that kind at the spawn; it leaves the list when it dies or is removed.
    public Entity spawn(Class<? extends Entity> kind) {
        Entity entity = Entities.create(kind, this, getSpawnLocation(), gone -> entities.removeIf(e -> e == gone));
        entities.add(entity);
        return entity;
    }
}
