/*
 * Clears chat for players. Console senders are refused. When the clearchat config flag reads
 * "true", players lacking the permission named under ClearChat in the permissions file get the
 * no-permission message. Otherwise /chat clear broadcasts 150 blank lines to everyone, then sends
 * the configured ClearChat lines, colour-translated, to the sender.
 */
package norvovio.utiliticommands.commands;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import norvovio.utiliticommands.UtilitiCommands;

public class ChatCommand implements CommandExecutor {

    private final UtilitiCommands plugin;

    public ChatCommand(UtilitiCommands plugin) {

        this.plugin = plugin;

    }


    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        FileConfiguration messages = plugin.getMessages();

        if (!(sender instanceof Player)) {

            Bukkit.getConsoleSender().sendMessage(plugin.nombre + ChatColor.WHITE + " You cannot run this command from the console");

            // Returning false makes Bukkit show the command's usage text.
            return false;
        }

        Player jugador = (Player) sender;

        FileConfiguration config = plugin.getConfig();

        String path = "Config.clearchat";

        // The permission check applies only when the flag is exactly the text "true"; any other
        // text lets every player clear the chat.
        if(config.getString(path).equals("true") && !jugador.hasPermission(plugin.getPermissions().getString("ClearChat"))) {

            String noPermissionPath = "Permissions.no-permission-message";

            String prefix = ChatColor.translateAlternateColorCodes('&', "&6[&9UtilitiCommands&6] &f");

            // Colour codes are translated before %permission% is replaced with the fixed node
            // text.
            jugador.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', messages.getString(noPermissionPath)).replace("%permission%", "utiliticommands.clearchat"));

            // Returning true here keeps Bukkit from adding its usage text after the denial.
            return true;

        }

        // Only /chat clear clears; anything else returns false.
        if (command.getName().equalsIgnoreCase("chat") && args.length > 0 && args[0].equalsIgnoreCase("clear")) {

            // Push the previous chat out of view with blank lines
            for(int x = 0; x < 150; x++) {

                Bukkit.broadcastMessage("");

            }

            List<String> clearChatLines = messages.getStringList("ClearChat");

            clearChatLines.replaceAll(s -> ChatColor.translateAlternateColorCodes('&', s));

            // These lines go only to the sender, while the blank lines went to all players.
            for (String msg : messages.getStringList("ClearChat")) {

                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));

            }

            return true;

        }

        return false;
    }
}
