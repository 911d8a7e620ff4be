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
 * Handles /flyspeed 0-1: sets the sender's fly speed (the default is 0.1).
 */
public class FlySpeedCommand implements CommandExecutor {
    private final UtilitiCommands plugin;

    public FlySpeedCommand(UtilitiCommands plugin) {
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

        if (!jugador.hasPermission("utiliticommands.flyspeed")) {
            jugador.sendMessage(messages.getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.flyspeed"));
            return true;
        }

        // No number, or text that is not one, is answered like a value out of range.
        float velocidad = -1;
        if (args.length > 0) {
            try {
                velocidad = Float.parseFloat(args[0]);
            } catch (NumberFormatException e) {
                velocidad = -1;
            }
        }

        // Checked here because setFlySpeed throws for values outside -1 to 1; written this way NaN
        // fails too.
        if (!(velocidad >= 0 && velocidad <= 1)) {
            jugador.sendMessage(messages.getString("Speed.invalid").replace('&', '§'));
            return true;
        }

        jugador.setFlySpeed(velocidad);
        jugador.sendMessage(messages.getString("Speed.fly").replace('&', '§').replace("%speed%", String.valueOf(velocidad)));
        return true;
    }
}
