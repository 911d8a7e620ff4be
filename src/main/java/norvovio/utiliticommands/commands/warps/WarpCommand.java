/*
 * Teleports players to stored warps. With one argument the sender warps itself, and must be a
 * player holding utiliticommands.warp for whom WarpManager.getAvailable lists the warp. With two
 * arguments the first names an online player, the second the warp, and the sender needs
 * utiliticommands.warpother. Each failed check sends a configured message and returns true, so
 * Bukkit never falls back to usage text. The last step calls Helper.warpSelf when the sender is
 * the target, otherwise it notifies the sender and calls Helper.warpOther.
 */
package norvovio.utiliticommands.commands.warps;

import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utiliticommands.UtilitiCommands;
import norvovio.utiliticommands.manager.WarpManager;
import norvovio.utiliticommands.storage.Helper;
import norvovio.utiliticommands.storage.LoggerMessage;
import norvovio.utiliticommands.storage.Warp;

public class WarpCommand implements CommandExecutor {
    private final UtilitiCommands plugin;

    public WarpCommand(UtilitiCommands plugin) {
        this.plugin = plugin;
    }
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Without arguments every line of the warp.error.no-warp-given list is sent, each with '&'
        // colour codes translated.
        if (args.length == 0) {
            List<String> twitter = plugin.getMessages().getStringList("warp.error.no-warp-given");
            twitter.replaceAll(s -> ChatColor.translateAlternateColorCodes('&', s));
            for (String msg : plugin.getMessages().getStringList("warp.error.no-warp-given")) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
            }
        } else {
            // Only the two-argument branch checks this node, and that branch never requires a
            // Player sender, so a console can warp others.
            final String perms = "utiliticommands.warpother";
            Player target;
            String warpName = args[0];
            // With two arguments the first is the target player and the second the warp
            if (args.length > 1) {
                // Permission is tested first, so a sender lacking warpother learns nothing about
                // the warp or the player.
                if (!sender.hasPermission(perms)) {
                    HashMap<String, String> values = new HashMap<>();
                    values.put("node", perms);

                    sender.sendMessage(plugin.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.warpother"));
                    return true;
                }

                // The lookup returns null when no online player has that name, which the check
                // below catches; the warp is validated first, so an unknown warp is reported
                // before an unknown player.
                target = Bukkit.getPlayerExact(args[0]);
                warpName = args[1];
                if (!WarpManager.isWarp(warpName)) {
                    HashMap<String, String> values = new HashMap<>();
                    values.put("warp", warpName);

                    List<String> twitter = plugin.getMessages().getStringList("warp.error.no-warp");
                    twitter.replaceAll(s -> ChatColor.translateAlternateColorCodes('&', s));
                    for (String msg : plugin.getMessages().getStringList("warp.error.no-warp")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
                    }
                    return true;
                }

                if (target == null || !target.isOnline()) {
                    HashMap<String, String> values = new HashMap<>();
                    values.put("target", args[0]);

                    LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Other.unknownplayer").replace('&', '§').replace("%target%", args[0]), sender);
                    return true;
                }
            } else {

                // Self-warp checks run in this order: unknown warp, console sender, missing base
                // node, then a warp absent from the sender's available list.
                if (!WarpManager.isWarp(warpName)) {
                    HashMap<String, String> values = new HashMap<>();
                    values.put("warp", warpName);

                    LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Warp.no-warp").replace('&', '§'), sender);
                    return true;
                }

                if (!(sender instanceof Player)) {
                    HashMap<String, String> values = new HashMap<>();
                    LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Console").replace('&', '§'), sender);
                    return true;
                }

                if (!sender.hasPermission("utiliticommands.warp")) {
                    LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.warp"), sender);

                    return true;
                }

                // A warp that exists but is not in getAvailable for this sender gets the same
                // no-permission text, naming utiliticommands.warp.
                if (!WarpManager.getAvailable(sender).contains(warpName)) {

                    LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.warp"), sender);

                    return true;
                }

                // This cast holds because the instanceof check above returns early for every
                // non-player.
                target = (Player) sender;
            }
            // Both branches have passed isWarp on warpName by here, and both leave target
            // non-null.
            Warp to = WarpManager.getWarp(warpName);
            // Example: player P running "/warp P spawn" passes the two-argument checks and, being
            // its own target, takes warpSelf without the Warp.other notice; the console running
            // the same command takes warpOther.
            if (sender instanceof Player && sender == target) {
                Helper.warpSelf(target, to);
            } else {
                sender.sendMessage(plugin.getMessages().getString("Warp.other").replace('&', '§').replace("%warp%", warpName).replace("%target%", target.getName()));
                Helper.warpOther(target, to);
            }
        }
        return true;
    }
}
