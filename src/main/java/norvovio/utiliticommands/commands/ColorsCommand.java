package norvovio.utiliticommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utiliticommands.UtilitiCommands;

/**
 * Handles /colors and /formats (one instance each): shows each colour code, or each format code,
 * written in its own colour or format. The plug-in is reached through UtilitiCommands.getPlugin().
 */
public class ColorsCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        UtilitiCommands plugin = UtilitiCommands.getPlugin();

        if (!(sender instanceof Player)) {
            Bukkit.getConsoleSender().sendMessage(plugin.nombre + ChatColor.WHITE + " You cannot run this command from the console");
            return false;
        }

        Player jugador = (Player) sender;
        boolean formatos = command.getName().equalsIgnoreCase("formats");
        String permiso = formatos ? "utiliticommands.formats" : "utiliticommands.colors";

        if (!jugador.hasPermission(permiso)) {
            jugador.sendMessage(plugin.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", permiso));
            return true;
        }

        // Each line reads like "&a green", written in that code.
        for (ChatColor color : ChatColor.values()) {
            if (formatos ? color.isFormat() : color.isColor()) {
                jugador.sendMessage(color + "&" + color.getChar() + " " + color.name().toLowerCase());
            }
        }
        return true;
    }
}
