/*
 * Restores health and puts out fire for the sender or a named online player. The named branch runs
 * before the Player check so the console can use it. It checks only utiliticommands.heal.other and
 * sends a message to both the target and the sender.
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
 * Handles /heal [player]: full health and no fire. The console may heal a named player.
 */
public class HealCommand implements CommandExecutor {
    private final UtilitiCommands plugin;

    public HealCommand(UtilitiCommands plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        FileConfiguration messages = plugin.getMessages();

        if (args.length > 0) {
            if (!sender.hasPermission("utiliticommands.heal.other")) {
                sender.sendMessage(messages.getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.heal.other"));
                return true;
            }

            // An offline or misspelt name gives null, and the Other.unknownplayer reply then shows
            // the name as typed.
            Player target = Bukkit.getPlayerExact(args[0]);
            if (target == null) {
                sender.sendMessage(messages.getString("Other.unknownplayer").replace('&', '§').replace("%target%", args[0]));
                return true;
            }

            curar(target);
            target.sendMessage(messages.getString("Heal.healed").replace('&', '§'));
            sender.sendMessage(messages.getString("Heal.healed-other").replace('&', '§').replace("%target%", target.getName()));
            return true;
        }

        if (!(sender instanceof Player)) {
            Bukkit.getConsoleSender().sendMessage(plugin.nombre + ChatColor.WHITE + " You cannot run this command from the console");
            return false;
        }

        Player jugador = (Player) sender;

        if (!jugador.hasPermission("utiliticommands.heal")) {
            jugador.sendMessage(messages.getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.heal"));
            return true;
        }

        curar(jugador);
        jugador.sendMessage(messages.getString("Heal.healed").replace('&', '§'));
        return true;
    }

    private void curar(Player jugador) {
        // Health is set to the player's own maximum, so a raised max health is filled to its new
        // top, not to 20.
        jugador.setHealth(jugador.getMaxHealth());
        // Zero fire ticks ends burning at once. Hunger and potion effects are left alone.
        jugador.setFireTicks(0);
    }
}
