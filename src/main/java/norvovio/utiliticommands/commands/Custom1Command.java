/*
 * Shows a six-line text panel only to the player who runs the command, with every line read from
 * the Custom section of the plugin's custom file. The section's custom-enable value gates the
 * output. The lines go out in a fixed order with & colour codes translated: decorative1, message1
 * to message4, then decorative2.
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

public class Custom1Command implements CommandExecutor {

    private UtilitiCommands plugin;

    public Custom1Command(UtilitiCommands plugin) {
        this.plugin = plugin;
    }

    public boolean onCommand(CommandSender sender, Command commando, String label, String[] args){
        // Console senders get a notice and false, so Bukkit also prints the command's usage.
        if(!(sender instanceof Player jugador)){
            Bukkit.getConsoleSender().sendMessage(plugin.nombre + ChatColor.WHITE + " You cannot run this command from the console");
            return false;
        }
        FileConfiguration custom = plugin.getCustom();
        String path = "Custom.custom-enable";
        // Only the exact string "true" enables output; otherwise the player sees nothing, yet the
        // method still returns true so no usage text appears.
        if(custom.getString(path).equals("true")) {
            plugin.getMessages();
            String decorative1 = "Custom.custom-decorative1";
            String decorative2 = "Custom.custom-decorative2";
            String message1 = "Custom.custom-message1";
            String message2 = "Custom.custom-message2";
            String message3 = "Custom.custom-message3";
            String message4 = "Custom.custom-message4";
            // The two decorative lines frame the four message lines, so reordering these calls
            // changes the panel's layout.
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&',custom.getString(decorative1)));
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&',custom.getString(message1)));
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&',custom.getString(message2)));
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&',custom.getString(message3)));
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&',custom.getString(message4)));
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&',custom.getString(decorative2)));
        }
        return true;
    }

}
