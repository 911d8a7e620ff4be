/*
 * Clears chat for players by optionally checking a permission, flooding every player's chat with
 * blank lines, and then broadcasting a framed notice. The plugin supplies two files: the main
 * config decides whether the permission is enforced, and the messages file holds the texts.
 * Console senders are turned away before either file is read.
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

public class ClearChat implements CommandExecutor {
    private final UtilitiCommands plugin;

    public ClearChat(UtilitiCommands plugin){
        this.plugin = plugin;
    }

    /**
     * Returns false for console senders and for command names other than clearchat or cc, which
     * makes Bukkit show the command's usage text; every other path returns true.
     */
    public boolean onCommand(CommandSender sender, Command commando, String label, String[] args) {
        if(!(sender instanceof Player jugador)){
            Bukkit.getConsoleSender().sendMessage(plugin.nombre + ChatColor.WHITE + " You cannot run this command from the console");
            return false;
        }

        FileConfiguration messages = plugin.getMessages();
        FileConfiguration config = plugin.getConfig();
        String path = "Config.clearchat";

        // Only the exact lowercase string "true" turns the permission check on; with any other
        // value every player may clear chat.
        if(config.getString(path).equals("true")) {
            if (!jugador.hasPermission("utiliticommands.clearchat")) {
                String permission = "Permissions.no-permission-message";
                // The fixed prefix and the configured no-permission text are colour-translated
                // separately, and %permission% is then filled with the node that was checked.
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6[&9UtilitiCommands&6] &f") + ChatColor.translateAlternateColorCodes('&', messages.getString(permission)).replace("%permission%", "utiliticommands.clearchat"));
                return true;
            }
        }

        if(commando.getName().equalsIgnoreCase("clearchat") || commando.getName().equalsIgnoreCase("cc")){
            // 150 empty broadcasts scroll earlier chat out of view, and each broadcast reaches
            // every online player.
            for(int x = 0; x < 150; x++ ){
                Bukkit.broadcastMessage("");
            }

            String decorative2 = "ClearChat.decorative1";
            String decorative3 = "ClearChat.decorative2";
            String message = "ClearChat.message";

            // The notice is sent as the decorative1 line, then the message, then the decorative2
            // line.
            Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(decorative2)));
            Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(message)));
            Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',messages.getString(decorative3)));
            return true;
        }

        return false;
    }
}
