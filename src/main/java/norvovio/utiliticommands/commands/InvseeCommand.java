/*
 * Lets a permitted player open another online player's inventory. The checks run in order: the
 * sender is a player, holds utiliticommands.invsee, gave a name, and that name is online. The
 * command stops at the first one that fails.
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
 * Handles /invsee PLAYER: opens that player's inventory to the sender.
 */
public class InvseeCommand implements CommandExecutor {
    private final UtilitiCommands plugin;

    public InvseeCommand(UtilitiCommands plugin) {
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

        if (!jugador.hasPermission("utiliticommands.invsee")) {
            jugador.sendMessage(messages.getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.invsee"));
            return true;
        }

        if (args.length == 0) {
            // Returning false makes Bukkit show the command's usage text.
            return false;
        }

        Player target = Bukkit.getPlayerExact(args[0]);
        if (target == null) {
            jugador.sendMessage(messages.getString("Other.unknownplayer").replace('&', '§').replace("%target%", args[0]));
            return true;
        }

        // The view shows the target's own PlayerInventory, so items moved in it change what the
        // target holds. Naming oneself opens one's own inventory.
        jugador.openInventory(target.getInventory());
        return true;
    }
}
