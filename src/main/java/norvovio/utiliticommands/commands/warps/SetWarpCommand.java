/*
 * Creates warps: a player holding utiliticommands.setwarp stores their current location under the
 * name in args[0], the warps are saved and the name is echoed back. A name that already exists is
 * refused unless Settings.canOverwrite is true. Console senders are refused because only a Player
 * has a location to store.
 */
package norvovio.utiliticommands.commands.warps;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utiliticommands.UtilitiCommands;
import norvovio.utiliticommands.manager.FileManager;
import norvovio.utiliticommands.manager.WarpManager;
import norvovio.utiliticommands.storage.LoggerMessage;
import norvovio.utiliticommands.storage.Settings;

public class SetWarpCommand implements CommandExecutor {
    private final UtilitiCommands plugin;

    public SetWarpCommand(UtilitiCommands plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // The command name is never checked, so this executor answers any command it is registered
        // for, and an empty argument list returns false so Bukkit shows usage.
        if (args.length == 0) {
            return false;
        }

        if (!(sender instanceof Player)) {
            LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Console").replace('&', '§'), sender);
            return true;
        }

        // The overwrite rule is tested before permission, so with canOverwrite off a duplicate
        // name gets the cannot-overwrite message even from a sender lacking setwarp.
        if (WarpManager.isWarp(args[0]) && !Settings.canOverwrite) {
            LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Warp.cannot-overwrite").replace('&', '§'), sender);
        } else {
            if (!sender.hasPermission("utiliticommands.setwarp")) {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.setwarp"), sender);
            } else {
                Player player = (Player) sender;
                // When overwriting is allowed this also receives an existing name, and the save
                // right after keeps the warp file in step with memory.
                WarpManager.addWarp(args[0], player.getLocation());
                FileManager.saveWarps();
                sender.sendMessage(plugin.getMessages().getString("Warp.set").replace('&', '§').replace("%warp%", args[0]));
            }
            return true;
        }
        return true;
    }
}
