/*
 * Delivers the configurable chat lines of the Custom4 section to a player who runs "custom4".
 * Aliases come from Custom4.command and are applied once, in the constructor. At run time the
 * executor turns away non-players, checks Custom4.enable, and sends each Custom4.message line with
 * '&' color codes translated, returning true for every player call.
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
 * Custom 5 Command
 * @see /custom4
 */

public class Custom5Command implements CommandExecutor {
	
	 private final UtilitiCommands plugin;

	  public Custom5Command(UtilitiCommands plugin) {
		this.plugin = plugin;
		try {
			// Reflective failures during alias setup are printed only; the command still registers
			// under its base name.
			this.plugin.getAliases().setAliases("custom4", this.plugin.getCustom().getStringList("Custom4.command"));
		} catch (SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchFieldException | NoSuchMethodException e) {
			e.printStackTrace();
		}
	 }

	@Override
	public boolean onCommand(CommandSender sender, Command commando, String label, String[] args) {
		// Console use is refused; returning false makes Bukkit also show the usage text.
		if (!(sender instanceof Player)) {
			Bukkit.getConsoleSender().sendMessage(plugin.nombre + ChatColor.WHITE + " You cannot run this command from the console");

			return false;
		}
			
		FileConfiguration custom = plugin.getCustom();
			
		String path;
			
		// enable
		path = "Custom4.enable";
			
		// Only the exact text "true" in Custom4.enable lets the lines through; other values send
		// nothing.
		if (custom.getString(path).equals("true")) {
			// Message
			List<String> twitter = custom.getStringList("Custom4.message");
				
			twitter.replaceAll(s -> ChatColor.translateAlternateColorCodes('&', s));
				
			// Each list entry becomes one colored chat message, in list order.
			for (String msg : custom.getStringList("Custom4.message"))sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));

		}
		
		return true;
	}

}
