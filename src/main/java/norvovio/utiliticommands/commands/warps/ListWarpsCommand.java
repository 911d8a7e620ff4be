/*
 * Answers a warp-listing command by asking WarpManager for the names of the warps the sender holds
 * a permission for. It then sends either the configured empty-list error or the configured list
 * line with the names. There is no player check, so the console may run it too.
 */
package norvovio.utiliticommands.commands.warps;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import norvovio.utiliticommands.UtilitiCommands;
import norvovio.utiliticommands.manager.WarpManager;
import norvovio.utiliticommands.storage.LoggerMessage;

/**
 * Handles /warplist: lists the warps that the sender may use.
 */
public class ListWarpsCommand implements CommandExecutor {
    private final UtilitiCommands plugin;

    public ListWarpsCommand(UtilitiCommands plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Only the warps whose own node the sender has are listed.
        List<String> available = WarpManager.getAvailable(sender);

        // An empty list goes through LoggerMessage, so the Warp.no-warps text is led by red.
        if (available.isEmpty()) {
            LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Warp.no-warps").replace('&', '§'), sender);
            return true;
        }

        // Names keep WarpManager's list order, so warps a and b become "a, b" in place of %warps%.
        sender.sendMessage(plugin.getMessages().getString("Warp.list").replace('&', '§').replace("%warps%", String.join(", ", available)));
        return true;
    }
}
