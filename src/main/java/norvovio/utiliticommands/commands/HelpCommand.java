/*
 * Shows players a help list of the plugin's other commands. Non-player senders get a refusal
 * printed to the console, prefixed with the plugin's name field. Players get four fixed chat
 * lines.
 */
package norvovio.utiliticommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utiliticommands.UtilitiCommands;

public class HelpCommand implements CommandExecutor {

    private UtilitiCommands plugin;
    
    public HelpCommand(UtilitiCommands plugin){
        this.plugin = plugin;
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command commando, String label, String[] args) {
    	if (!(sender instanceof Player)) {
    		// The refusal goes to the server console rather than back to the sender.
    		Bukkit.getConsoleSender().sendMessage(plugin.nombre + ChatColor.WHITE + " You cannot run this command from the console");
            // Returning false makes Bukkit treat the call as failed and show the command's usage
            // text.
            return false;
        }
        
        Player jugador = (Player) sender;
        plugin.getConfig();

        // The four lines are fixed strings, not read from the config.
        jugador.sendMessage("/site Show Custom Site Command [Config.yml]");
        jugador.sendMessage("/discord Show Custom Discord Command [Config.yml]");
        jugador.sendMessage("/youtube Show Custom YouTube Command [Config.yml]");
        jugador.sendMessage("/version Show Plugin version [Config.yml]");
            
        return true;
    }
}
