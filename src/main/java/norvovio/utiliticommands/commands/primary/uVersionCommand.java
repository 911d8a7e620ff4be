/*
 * Answers the version command for any sender, with no permission check and ignoring all arguments,
 * by sending plugin.nombre and plugin.version between two identical header lines.
 */
package norvovio.utiliticommands.commands.primary;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import norvovio.utiliticommands.UtilitiCommands;

public class uVersionCommand implements CommandExecutor {

	public final UtilitiCommands plugin;
	
	public uVersionCommand(UtilitiCommands plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_GREEN + ">-----");
		sender.sendMessage(plugin.nombre + ChatColor.WHITE + " " + plugin.version);
		sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_GREEN + ">-----");
		
		// Always true, so Bukkit never shows the command's registered usage text.
		return true;
	}

}
