/*
 * Handles the delwarp command. It requires a warp name in args[0] that names an existing warp, and
 * a sender holding utiliticommands.delwarp. It then confirms the removal to the sender, removes
 * the warp through WarpManager and writes the remaining warps back with FileManager.saveWarps.
 */
package norvovio.utiliticommands.commands.warps;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import norvovio.utiliticommands.UtilitiCommands;
import norvovio.utiliticommands.manager.FileManager;
import norvovio.utiliticommands.manager.WarpManager;
import norvovio.utiliticommands.storage.LoggerMessage;
import norvovio.utiliticommands.storage.Warp;

public class DeleteWarpCommand implements CommandExecutor {
    private final UtilitiCommands plugin;

    public DeleteWarpCommand(UtilitiCommands plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("delwarp")) {

            // With no arguments it returns false, so Bukkit prints the command's usage text
            // instead of a message from this class.
            if (args.length == 0) {
                return false;
            }

            // The warp's existence is checked before the permission, so a sender without the node
            // still learns whether a name is a warp.
            if (!WarpManager.isWarp(args[0])) {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Warp.no-warp").replace('&', '§'), sender);
                return true;
            }

            if (!sender.hasPermission("utiliticommands.delwarp")) {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.delwarp"), sender);
                return true;
            }

            Warp remove = WarpManager.getWarp(args[0]);
            assert remove != null;
            // The confirmation is sent before removal while remove still holds the name, and
            // saveWarps runs last so storage matches the in-memory set.
            sender.sendMessage(plugin.getMessages().getString("Warp.removed").replace('&', '§').replace("%warp%", remove.getName()));
            WarpManager.removeWarp(remove);
            FileManager.saveWarps();
            return true;
        }

        return false;
    }
}
