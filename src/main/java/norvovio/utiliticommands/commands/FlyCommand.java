/*
 * Toggles permission to fly for the sender or a named online player and answers from messages.yml.
 * cambiar does the switch and returns the state word. Both branches join that word to "Fly." to
 * build the message key, adding "-other" for the reply to whoever named the target.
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
 * Handles /fly [player]: switches whether the player may fly and says which. The console may
 * switch a named player.
 */
public class FlyCommand implements CommandExecutor {
    private final UtilitiCommands plugin;

    public FlyCommand(UtilitiCommands plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        FileConfiguration messages = plugin.getMessages();

        // This is checked before the Player test so the console can name a target. The target's
        // own permissions are never consulted.
        if (args.length > 0) {
            if (!sender.hasPermission("utiliticommands.fly.other")) {
                sender.sendMessage(messages.getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.fly.other"));
                return true;
            }

            Player target = Bukkit.getPlayerExact(args[0]);
            if (target == null) {
                sender.sendMessage(messages.getString("Other.unknownplayer").replace('&', '§').replace("%target%", args[0]));
                return true;
            }

            // Example: a target who is allowed to fly gives "disabled", so the target sees
            // Fly.disabled and the sender sees Fly.disabled-other.
            String estado = cambiar(target);
            target.sendMessage(messages.getString("Fly." + estado).replace('&', '§'));
            sender.sendMessage(messages.getString("Fly." + estado + "-other").replace('&', '§').replace("%target%", target.getName()));
            return true;
        }

        if (!(sender instanceof Player)) {
            Bukkit.getConsoleSender().sendMessage(plugin.nombre + ChatColor.WHITE + " You cannot run this command from the console");
            return false;
        }

        Player jugador = (Player) sender;

        if (!jugador.hasPermission("utiliticommands.fly")) {
            jugador.sendMessage(messages.getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.fly"));
            return true;
        }

        jugador.sendMessage(messages.getString("Fly." + cambiar(jugador)).replace('&', '§'));
        return true;
    }

    // Switches flight and gives the messages.yml key of the new state: "enabled" or "disabled".
    private String cambiar(Player jugador) {
        // A player in the air is taken out of flight as well as losing the right to fly, so they
        // fall.
        if (jugador.getAllowFlight()) {
            jugador.setFlying(false);
            jugador.setAllowFlight(false);
            return "disabled";
        }
        // Enabling only allows flight; the player stays on the ground until they start flying
        // themselves.
        jugador.setAllowFlight(true);
        return "enabled";
    }
}
