/*
 * Fills food and saturation for the sender or, given a name, for another online player. The named
 * branch comes before the Player check, which is what lets the console use it. Without a name, the
 * sender must be a player holding utiliticommands.feed.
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
 * Handles /feed [player]: full food and saturation. The console may feed a named player.
 */
public class FeedCommand implements CommandExecutor {
    private final UtilitiCommands plugin;

    public FeedCommand(UtilitiCommands plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        FileConfiguration messages = plugin.getMessages();

        if (args.length > 0) {
            // With a name, only utiliticommands.feed.other is tested, even when the name is the
            // sender's own. That sender then gets both Feed.fed and Feed.fed-other.
            if (!sender.hasPermission("utiliticommands.feed.other")) {
                sender.sendMessage(messages.getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.feed.other"));
                return true;
            }

            // getPlayerExact looks for an online player with the full name, not a prefix, so an
            // offline or partial name yields null.
            Player target = Bukkit.getPlayerExact(args[0]);
            if (target == null) {
                sender.sendMessage(messages.getString("Other.unknownplayer").replace('&', '§').replace("%target%", args[0]));
                return true;
            }

            alimentar(target);
            target.sendMessage(messages.getString("Feed.fed").replace('&', '§'));
            sender.sendMessage(messages.getString("Feed.fed-other").replace('&', '§').replace("%target%", target.getName()));
            return true;
        }

        if (!(sender instanceof Player)) {
            Bukkit.getConsoleSender().sendMessage(plugin.nombre + ChatColor.WHITE + " You cannot run this command from the console");
            return false;
        }

        Player jugador = (Player) sender;

        if (!jugador.hasPermission("utiliticommands.feed")) {
            jugador.sendMessage(messages.getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.feed"));
            return true;
        }

        alimentar(jugador);
        jugador.sendMessage(messages.getString("Feed.fed").replace('&', '§'));
        return true;
    }

    private void alimentar(Player jugador) {
        // 20 is the top of the food bar, and saturation cannot go above the food level, so both
        // end full.
        jugador.setFoodLevel(20);
        jugador.setSaturation(20f);
    }
}
