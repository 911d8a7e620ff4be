/*
 * Saves, removes and teleports to a spawn point, plus a separate first-join point, each stored as
 * world name, coordinates, yaw and pitch in LocationManager's file. onCommand first maps the
 * subcommand to a permission, then checks it, then does the action. guardar and leer write and
 * read the six keys under a given root, and every write is saved to disk at once. The join handler
 * only reads firstspawn.
 */
package norvovio.utiliticommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import norvovio.utiliticommands.UtilitiCommands;
import norvovio.utiliticommands.manager.LocationManager;

/**
 * Handles /spawn, /spawn set, /spawn setfirst and /spawn remove|del|delete. The locations are kept
 * under spawn.* and firstspawn.* in LocationManager's file (DamageEvents reads spawn.* back). As a
 * listener it sends a player who joins for the first time to firstspawn, when one is set.
 */
public class SpawnCommand implements CommandExecutor, Listener {
    private final UtilitiCommands plugin;

    public SpawnCommand(UtilitiCommands plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            Bukkit.getConsoleSender().sendMessage(plugin.nombre + ChatColor.WHITE + " You cannot run this command from the console");
            return false;
        }

        Player jugador = (Player) sender;
        FileConfiguration messages = plugin.getMessages();
        FileConfiguration locations = LocationManager.getManager().getConfig();

        // The permission is chosen per subcommand, so a player may hold spawn without spawn.set.
        // An unknown subcommand returns false before any permission check.
        String permiso;
        if (args.length == 0) {
            permiso = "utiliticommands.spawn";
        } else if (args[0].equalsIgnoreCase("set")) {
            permiso = "utiliticommands.spawn.set";
        } else if (args[0].equalsIgnoreCase("setfirst")) {
            permiso = "utiliticommands.spawn.setfirst";
        } else if (args[0].equalsIgnoreCase("remove") || args[0].equalsIgnoreCase("del") || args[0].equalsIgnoreCase("delete")) {
            permiso = "utiliticommands.spawn.remove";
        } else {
            // Returning false makes Bukkit show the command's usage text.
            return false;
        }

        if (!jugador.hasPermission(permiso)) {
            jugador.sendMessage(messages.getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", permiso));
            return true;
        }

        if (args.length == 0) {
            // The world name stands for the whole entry: if spawn.world is absent, the spawn
            // counts as unset.
            if (locations.getString("spawn.world") == null) {
                jugador.sendMessage(messages.getString("Spawn.not-set").replace('&', '§'));
                return true;
            }
            jugador.teleport(leer(locations, "spawn"));
            jugador.sendMessage(messages.getString("Spawn.teleported").replace('&', '§'));
        } else if (args[0].equalsIgnoreCase("set")) {
            guardar(locations, "spawn", jugador.getLocation());
            jugador.sendMessage(messages.getString("Spawn.set").replace('&', '§'));
        } else if (args[0].equalsIgnoreCase("setfirst")) {
            guardar(locations, "firstspawn", jugador.getLocation());
            jugador.sendMessage(messages.getString("Spawn.set-first").replace('&', '§'));
        } else {
            if (locations.getString("spawn.world") == null) {
                jugador.sendMessage(messages.getString("Spawn.not-set").replace('&', '§'));
                return true;
            }
            // Setting the spawn root to null drops all six keys under it. firstspawn is left as it
            // is.
            locations.set("spawn", null);
            LocationManager.getManager().saveConfig();
            jugador.sendMessage(messages.getString("Spawn.removed").replace('&', '§'));
        }
        return true;
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player jugador = event.getPlayer();
        FileConfiguration locations = LocationManager.getManager().getConfig();

        // hasPlayedBefore is false only on a player's first join, so later joins keep the player's
        // own location.
        if (!jugador.hasPlayedBefore() && locations.getString("firstspawn.world") != null) {
            jugador.teleport(leer(locations, "firstspawn"));
        }
    }

    private void guardar(FileConfiguration locations, String ruta, Location loc) {
        locations.set(ruta + ".world", loc.getWorld().getName());
        locations.set(ruta + ".x", loc.getX());
        locations.set(ruta + ".y", loc.getY());
        locations.set(ruta + ".z", loc.getZ());
        // Yaw and pitch are floats in Location and are stored as doubles. leer casts them back, so
        // a yaw of -90.5 comes back unchanged.
        locations.set(ruta + ".yaw", (double) loc.getYaw());
        locations.set(ruta + ".pitch", (double) loc.getPitch());
        // Each save rewrites the file, so a set survives a restart without any other save.
        LocationManager.getManager().saveConfig();
    }

    // Read back the way DamageEvents reads spawn.*: the world by its stored name.
    private Location leer(FileConfiguration locations, String ruta) {
        // Only the world key is checked before this is called. A missing coordinate key reads as
        // 0.0 through getDouble.
        World w = Bukkit.getServer().getWorld(locations.getString(ruta + ".world"));
        return new Location(w, locations.getDouble(ruta + ".x"), locations.getDouble(ruta + ".y"), locations.getDouble(ruta + ".z"),
                (float) locations.getDouble(ruta + ".yaw"), (float) locations.getDouble(ruta + ".pitch"));
    }
}
