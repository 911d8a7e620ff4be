/*
 * Cancels entity damage by cause according to the plugin config, and can send players who take
 * void damage back to a saved spawn. Each Damage.* key whose text is exactly "false" suppresses
 * one DamageCause for every entity, not only players. The checks are independent, so only the one
 * matching the event's cause can fire. After them, when Spawn.Void-To-Spawn is true, a player's
 * VOID damage is replaced by a teleport to the spawn stored in LocationManager's config.
 */
package norvovio.utiliticommands.events;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

import norvovio.utiliticommands.UtilitiCommands;
import norvovio.utiliticommands.manager.LocationManager;

public class DamageEvents implements Listener {

    /**
     * Config is read through this reference on every event rather than copied at construction, so
     * the listener sees whatever values the plugin's config holds at that moment.
     */
    UtilitiCommands plugin;

    public DamageEvents(UtilitiCommands instance) { plugin = instance; }

    @EventHandler
    public void onEntityDamage(EntityDamageEvent event) {
        // Each test compares the raw string with "false", so only that exact lowercase text
        // disables a cause; "False" or "no" leave the damage alone. Example: with
        // Damage.falldamage set to false, a FALL event is cancelled only by the fall test.
        if (plugin.getConfig().getString("Damage.contactdamage").equals("false") && event.getCause().equals(EntityDamageEvent.DamageCause.CONTACT)) {
            event.setCancelled(true);
        }
        if (plugin.getConfig().getString("Damage.blockexplosiondamage").equals("false") && event.getCause().equals(EntityDamageEvent.DamageCause.BLOCK_EXPLOSION)) {
            event.setCancelled(true);
        }
        if (plugin.getConfig().getString("Damage.drowningdamage").equals("false") && event.getCause().equals(EntityDamageEvent.DamageCause.DROWNING)) {
            event.setCancelled(true);
        }
        if (plugin.getConfig().getString("Damage.entityexplosiondamage").equals("false") && event.getCause().equals(EntityDamageEvent.DamageCause.ENTITY_EXPLOSION)) {
            event.setCancelled(true);
        }
        if (plugin.getConfig().getString("Damage.falldamage").equals("false") && event.getCause().equals(EntityDamageEvent.DamageCause.FALL)) {
            event.setCancelled(true);
        }
        if (plugin.getConfig().getString("Damage.fallingblockdamage").equals("false") && event.getCause().equals(EntityDamageEvent.DamageCause.FALLING_BLOCK)) {
            event.setCancelled(true);
        }
        if (plugin.getConfig().getString("Damage.firedamage").equals("false") && event.getCause().equals(EntityDamageEvent.DamageCause.FIRE)) {
            event.setCancelled(true);
        }
        if (plugin.getConfig().getString("Damage.firetickdamage").equals("false") && event.getCause().equals(EntityDamageEvent.DamageCause.FIRE_TICK)) {
            event.setCancelled(true);
        }
        if (plugin.getConfig().getString("Damage.lavadamage").equals("false") && event.getCause().equals(EntityDamageEvent.DamageCause.LAVA)) {
            event.setCancelled(true);
        }
        if (plugin.getConfig().getString("Damage.lightningdamage").equals("false") && event.getCause().equals(EntityDamageEvent.DamageCause.LIGHTNING)) {
            event.setCancelled(true);
        }
        if (plugin.getConfig().getString("Damage.magicdamage").equals("false") && event.getCause().equals(EntityDamageEvent.DamageCause.MAGIC)) {
            event.setCancelled(true);
        }
        if (plugin.getConfig().getString("Damage.meltingdamage").equals("false") && event.getCause().equals(EntityDamageEvent.DamageCause.MELTING)) {
            event.setCancelled(true);
        }
        if (plugin.getConfig().getString("Damage.poisondamage").equals("false") && event.getCause().equals(EntityDamageEvent.DamageCause.POISON)) {
            event.setCancelled(true);
        }
        if (plugin.getConfig().getString("Damage.projectiledamage").equals("false") && event.getCause().equals(EntityDamageEvent.DamageCause.PROJECTILE)) {
            event.setCancelled(true);
        }
        if (plugin.getConfig().getString("Damage.starvationdamage").equals("false") && event.getCause().equals(EntityDamageEvent.DamageCause.STARVATION)) {
            event.setCancelled(true);
        }
        if (plugin.getConfig().getString("Damage.suffocationdamage").equals("false") && event.getCause().equals(EntityDamageEvent.DamageCause.SUFFOCATION)) {
            event.setCancelled(true);
        }
        if (plugin.getConfig().getString("Damage.suicidedamage").equals("false") && event.getCause().equals(EntityDamageEvent.DamageCause.SUICIDE)) {
            event.setCancelled(true);
        }
        if (plugin.getConfig().getString("Damage.thornsdamage").equals("false") && event.getCause().equals(EntityDamageEvent.DamageCause.THORNS)) {
            event.setCancelled(true);
        }
        // Every branch here only sets cancelled to true, so an event already cancelled by another
        // listener is never un-cancelled.
        if (plugin.getConfig().getString("Damage.witherdamage").equals("false") && event.getCause().equals(EntityDamageEvent.DamageCause.WITHER)) {
            event.setCancelled(true);
        }

        // The manager is fetched on every damage event, even when void-to-spawn is off or the
        // cause is not VOID.
        LocationManager spawnCoords = LocationManager.getManager();

        // Players falling into the void are sent back to the saved spawn instead
        if (plugin.getConfig().getBoolean("Spawn.Void-To-Spawn") && event.getEntity() instanceof Player) {
            Player player = (Player) event.getEntity();

            // Only VOID damage triggers the teleport; any other cause on a player is governed
            // solely by the cause checks above.
            if (event.getCause() == EntityDamageEvent.DamageCause.VOID) {
                // The spawn is rebuilt from the six spawn.* entries on each void hit, so a newly
                // saved spawn applies at once, and numeric keys that are missing read as 0.
                World w = Bukkit.getServer().getWorld(spawnCoords.getConfig().getString("spawn.world"));
                double x = spawnCoords.getConfig().getDouble("spawn.x");
                double y = spawnCoords.getConfig().getDouble("spawn.y");
                double z = spawnCoords.getConfig().getDouble("spawn.z");
                // Yaw and pitch are stored as doubles and narrowed to float because Location takes
                // floats for them.
                float yaw = (float) spawnCoords.getConfig().getDouble("spawn.yaw");
                float pitch = (float) spawnCoords.getConfig().getDouble("spawn.pitch");
                Location loc = new Location(w, x, y, z, yaw, pitch);

                player.teleport(loc);

                // Cancelling after the teleport stops this void damage from being applied, so the
                // player arrives at spawn without losing health to it.
                event.setCancelled(true);
            }
        }
    }
}
