/*
 * Turns single kinds of damage on or off by writing "true" or "false" under Damage.<stem>damage in
 * config.yml and saving at once, and lists each stem's stored value. A player holding the
 * permission either asks for the list or gives a stem followed by enable or disable. The fixed
 * TIPOS table is used both to accept stems and to order the list.
 */
package norvovio.utiliticommands.commands;

import java.util.Arrays;
import java.util.Locale;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import norvovio.utiliticommands.UtilitiCommands;

/**
 * Handles /damage list and /damage TYPE enable|disable. TYPE is the stem of a Damage.TYPEdamage key
 * of config.yml; DamageEvents reads the key at the next hit.
 */
public class DamageCommand implements CommandExecutor {
    // The stems of the Damage.*damage keys that DamageEvents reads.
    private static final String[] TIPOS = {"contact", "blockexplosion", "drowning", "entityexplosion", "fall",
            "fallingblock", "fire", "firetick", "lava", "lightning", "magic", "melting", "poison", "projectile",
            "starvation", "suffocation", "suicide", "thorns", "wither"};

    private final UtilitiCommands plugin;

    public DamageCommand(UtilitiCommands plugin) {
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
        FileConfiguration config = plugin.getConfig();

        // The permission is checked before the arguments, so a player without it gets the refusal
        // even for a malformed command.
        if (!jugador.hasPermission("utiliticommands.damage")) {
            jugador.sendMessage(messages.getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.damage"));
            return true;
        }

        // Only a lone "list" matches here. For /damage list x, the code falls through, finds
        // "list" missing from TIPOS and answers with DamageSwitch.unknown.
        if (args.length == 1 && args[0].equalsIgnoreCase("list")) {
            jugador.sendMessage(messages.getString("DamageSwitch.list-title").replace('&', '§'));
            for (String tipo : TIPOS) {
                // String.valueOf turns an unset key into the text "null" instead of failing, so
                // the line still prints.
                jugador.sendMessage(messages.getString("DamageSwitch.list-line").replace('&', '§').replace("%type%", tipo).replace("%state%", String.valueOf(config.getString("Damage." + tipo + "damage"))));
            }
            return true;
        }

        if (args.length < 2) {
            // Returning false makes Bukkit show the command's usage text.
            return false;
        }

        // Locale.ROOT keeps the lower-casing fixed, so FALL and Fall both become fall. The unknown
        // reply below still quotes args[0] as typed.
        String tipo = args[0].toLowerCase(Locale.ROOT);
        if (!Arrays.asList(TIPOS).contains(tipo)) {
            jugador.sendMessage(messages.getString("DamageSwitch.unknown").replace('&', '§').replace("%type%", args[0]));
            return true;
        }

        String estado;
        if (args[1].equalsIgnoreCase("enable")) {
            estado = "true";
        } else if (args[1].equalsIgnoreCase("disable")) {
            estado = "false";
        } else {
            return false;
        }

        // Stored as text, as DamageEvents compares the value with "false".
        config.set("Damage." + tipo + "damage", estado);
        // saveConfig writes the in-memory change to config.yml straight away, so it outlasts a
        // restart.
        plugin.saveConfig();
        jugador.sendMessage(messages.getString("DamageSwitch.set").replace('&', '§').replace("%type%", tipo).replace("%state%", estado));
        return true;
    }
}
