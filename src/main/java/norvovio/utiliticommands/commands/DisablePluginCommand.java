/*
 * Lets a permitted player enable or disable another plugin by name and reports the result from
 * messages.yml. The first argument picks both the call and the reply key. The second is the plugin
 * name, handed to the call unchanged and put in %plugin%.
 */
package norvovio.utiliticommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import norvovio.utiliticommands.UtilitiCommands;

/**
 * Handles /plugin enable|disable PLUGIN through UtilitiCommands.enablePlugin and disablePlugin.
 */
public class DisablePluginCommand implements CommandExecutor {
    private final UtilitiCommands plugin;

    public DisablePluginCommand(UtilitiCommands plugin) {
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

        if (!jugador.hasPermission("utiliticommands.plugin")) {
            jugador.sendMessage(messages.getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.plugin"));
            return true;
        }

        if (args.length < 2) {
            // Returning false makes Bukkit show the command's usage text.
            return false;
        }

        String clave;
        boolean encontrado;
        // Anything after the second argument is ignored. A first argument other than enable or
        // disable returns false for the usage text.
        if (args[0].equalsIgnoreCase("enable")) {
            clave = "Plugins.enabled";
            encontrado = plugin.enablePlugin(args[1]);
        } else if (args[0].equalsIgnoreCase("disable")) {
            clave = "Plugins.disabled";
            encontrado = plugin.disablePlugin(args[1]);
        } else {
            return false;
        }

        // A false result from either call replaces the chosen key, so one Plugins.unknown reply
        // covers both actions.
        if (!encontrado) {
            clave = "Plugins.unknown";
        }
        jugador.sendMessage(messages.getString(clave).replace('&', '§').replace("%plugin%", args[1]));
        return true;
    }
}
