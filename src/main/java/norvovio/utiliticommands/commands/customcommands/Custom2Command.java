/*
 * Sends a player a configurable block of chat lines taken from the Custom1 section of the plugin's
 * custom configuration. Construction registers the Custom1.command aliases for the "custom1"
 * command a single time, so changed aliases need a new executor. Each call reads Custom1.enable
 * and Custom1.message again, so text edits show after the configuration is reloaded.
 */
package norvovio.utiliticommands.commands.customcommands;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import norvovio.utiliticommands.UtilitiCommands;

/**
 * Custom 2 Command
 * @see /custom1
 */

public class Custom2Command implements CommandExecutor {

	private final UtilitiCommands plugin;

	public Custom2Command(UtilitiCommands plugin) {
		this.plugin = plugin;
		try {
			// If alias registration throws one of these reflective exceptions, the trace is
			// printed and construction still finishes.
			this.plugin.getAliases().setAliases("custom1", this.plugin.getCustom().getStringList("Custom1.command"));
		} catch (SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchFieldException | NoSuchMethodException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onCommand(CommandSender sender, Command commando, String label, String[] args) {
			// Returning false for non-players lets Bukkit show the command's usage text after the
			// console notice.
			if (!(sender instanceof Player)) {
				Bukkit.getConsoleSender().sendMessage(plugin.nombre + ChatColor.WHITE + " You cannot run this command from the console");
				
				return false;
			}
			
			FileConfiguration custom = plugin.getCustom();
			
			String path;
			
			// enable
			path = "Custom1.enable";
			
			// The flag is compared as a string, so "true" enables the output and "TRUE" or "yes"
			// do not.
			if (custom.getString(path).equals("true")) {
				// Message
				List<String> twitter = custom.getStringList("Custom1.message");
				
				twitter.replaceAll(s -> ChatColor.translateAlternateColorCodes('&', s));
				
				// An empty Custom1.message list sends no lines but still returns true.
				for (String msg : custom.getStringList("Custom1.message"))sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));

			}
		
		return true;
	}

}
