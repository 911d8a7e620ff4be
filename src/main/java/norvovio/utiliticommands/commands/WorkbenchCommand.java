package norvovio.utiliticommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utiliticommands.UtilitiCommands;

/**
 * Handles /workbench and /wb: opens a crafting table that needs no block.
 */
public class WorkbenchCommand implements CommandExecutor {
    private final UtilitiCommands plugin;

    public WorkbenchCommand(UtilitiCommands plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            Bukkit.getConsoleSender().sendMessage(plugin.nombre + ChatColor.WHITE + " You cannot run this command from the console");
            return false;
        }

        Player jugador = (Player) sender;

        if (!jugador.hasPermission("utiliticommands.workbench")) {
            jugador.sendMessage(plugin.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.workbench"));
            return true;
        }

        // A null location with force true opens the table wherever the player is.
        jugador.openWorkbench(null, true);
        return true;
    }
}
