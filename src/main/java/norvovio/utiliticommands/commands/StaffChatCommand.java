package norvovio.utiliticommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utiliticommands.UtilitiCommands;

/**
 * Handles /staffchat MESSAGE and /sc MESSAGE: sends the message to every online player with
 * utiliticommands.staffchat and to the console.
 */
public class StaffChatCommand implements CommandExecutor {
    private final UtilitiCommands plugin;

    public StaffChatCommand(UtilitiCommands plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            Bukkit.getConsoleSender().sendMessage(plugin.nombre + ChatColor.WHITE + " You cannot run this command from the console");
            return false;
        }

        Player jugador = (Player) sender;

        if (!jugador.hasPermission("utiliticommands.staffchat")) {
            jugador.sendMessage(plugin.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.staffchat"));
            return true;
        }

        if (args.length == 0) {
            // Returning false makes Bukkit show the command's usage text.
            return false;
        }

        // The format's & codes are turned into colours before the message goes in, so the
        // message itself stays as typed.
        String mensaje = plugin.getMessages().getString("StaffChat.format").replace('&', '§')
                .replace("%player%", jugador.getName()).replace("%message%", String.join(" ", args));

        for (Player staff : Bukkit.getOnlinePlayers()) {
            if (staff.hasPermission("utiliticommands.staffchat")) {
                staff.sendMessage(mensaje);
            }
        }
        Bukkit.getConsoleSender().sendMessage(mensaje);
        return true;
    }
}
