/*
 * Reloads the plugin's stored settings on request, after checking a permission node whose name is
 * itself read from the permissions file, and reports the outcome to the sender. Senders without
 * the node receive the refusal text configured in the messages file.
 */
package norvovio.utiliticommands.commands.primary;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import norvovio.utiliticommands.UtilitiCommands;
import norvovio.utiliticommands.manager.LocationManager;

/**
 * Reloads the plugin's config, custom, messages, permissions and locations files, then calls
 * reloadPlugin.
 */
public class uReloadCommand implements CommandExecutor {
	
	public final UtilitiCommands plugin;
	
	public uReloadCommand(UtilitiCommands plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The node name is looked up on every call, so a reload can change which node is required
		// on the next call.
		if (sender.hasPermission(plugin.getPermissions().getString("Plugin.Reload"))) {
			plugin.reloadConfig();
			
			plugin.reloadCustom();
			plugin.reloadMessages();
			plugin.reloadPermissions();
			LocationManager.getManager().reloadConfig();
			
			// Runs only after every file above has been reloaded.
			plugin.reloadPlugin();
		    
		    sender.sendMessage(plugin.nombre + ChatColor.WHITE + " Plugin reloaded" + ChatColor.DARK_GREEN + " successful.");
		    sender.sendMessage(plugin.nombre + ChatColor.translateAlternateColorCodes('&', "&8[&6&lWARNING&r&8] &f") + "Custom commands need a server restart");
		} else {
			// '&' is replaced with '§' directly, and %permission% is filled with the fixed text
			// utiliticommands.reload.
			sender.sendMessage(plugin.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.reload"));
		}
		return true;
	}

}
