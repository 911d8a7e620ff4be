/*
 * Handles the plugin's main command by dispatching on the first argument: "version" prints the
 * plugin name and version, "reload" re-reads every configuration file, and "help" prints a fixed
 * primary help block followed by an optional topic section chosen by the second argument. Reload
 * rights come from a permission name stored in the permissions configuration, while topic sections
 * need the fixed "utiliticommands.help" permission. Help output is switched on or off by
 * Config.help in the main configuration. Missing or unknown first arguments get a "does not exist"
 * notice, and every path returns true, so Bukkit never adds its own usage text.
 */
package norvovio.utiliticommands.commands.primary;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

import norvovio.utiliticommands.UtilitiCommands;
import norvovio.utiliticommands.manager.LocationManager;

/**
 * Primary Command
 * @see /utiliticommands
 * @see /utiliticommands help
 * @see /utiliticommands version
 * @see /utiliticommands reload
 */

public class PrimaryCommand implements CommandExecutor {
	
	/**
	 * Gives access to the configurations, the display name and the version used in every message.
	 */
	private final UtilitiCommands plugin;

	public PrimaryCommand(UtilitiCommands plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command commando, String label, String[] args) {

		// With no arguments at all, control drops to the final else and the sender is told the
		// command does not exist.
		if (args.length > 0) {
			 // Argument matching ignores case, so "VERSION" and "version" behave the same.
			 if (args[0].equalsIgnoreCase("version")) {
				 sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_GREEN + ">-----");
				 // The version text is appended right after the plugin name, framed above and
				 // below by the same banner line.
				 sender.sendMessage(plugin.nombre + ChatColor.WHITE + plugin.version);
				 sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_GREEN + ">-----");
			 }
			 
			 else if (args[0].equalsIgnoreCase("reload")) {
				 // The required permission name is read from the Plugin.Reload entry of the
				 // permissions configuration; senders without it get the no-permission message
				 // with '&' turned into '§' and %permission% replaced by the literal
				 // "utiliticommands.reload".
				 if (sender.hasPermission(plugin.getPermissions().getString("Plugin.Reload"))) {
					 // Each configuration file is reloaded in turn, and the location manager
					 // re-reads its own file, so values edited on disk take effect without a
					 // restart.
					 plugin.reloadPlugin();
					 plugin.reloadMessages();
					 plugin.reloadCustom();
					 plugin.reloadPermissions();
					 plugin.reloadConfig();
					 LocationManager.getManager().reloadConfig();
					 
					 sender.sendMessage(plugin.nombre + ChatColor.WHITE + " Plugin reloaded" + ChatColor.DARK_GREEN + " successful.");
					 // Custom command aliases are applied only when those executors are
					 // constructed, so this reload does not change them.
					 sender.sendMessage(plugin.nombre + ChatColor.translateAlternateColorCodes('&', "&8[&6&lWARNING&r&8] &f") + "Custom commands need a server restart");
				 }
		         else sender.sendMessage(plugin.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.reload"));
			 }
			 
			else if (args[0].equalsIgnoreCase("help")) {
				// The main configuration is fetched after any earlier reload, so a reload changes
				// the Config.help value read here.
				FileConfiguration config = plugin.getConfig();
				
				String path;
				
				// help
				path = "Config.help";
				
				// Only the exact text "true" enables help; otherwise nothing is sent and the
				// method falls through to the final return true.
				if (config.getString(path).equals("true")) {
					// The primary block is always sent first, even when a topic is requested, so
					// "help warp" shows six primary lines before the seven warp lines, thirteen
					// messages in all.
					sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_RED + "Primary Help" + ChatColor.DARK_GREEN + ">-----");					
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/utiliticommands version  &fShow Plugin version"));
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/uhelp <spawn/chat/message/custom/util/admin/warp/staff>"));
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/utiliticommands help <spawn/chat/message/custom/util/admin/warp/staff>"));
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/utiliticommands reload  &fReload Plugin"));	
					sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_RED + "Primary Help" + ChatColor.DARK_GREEN + ">-----");					
							
					// Without a second argument only the primary block is shown.
					if (args.length > 1) {

						 // Senders lacking utiliticommands.help see just the primary block,
						 // whatever topic they name.
						 if (sender.hasPermission("utiliticommands.help")) {      
						   	 // HELP ADMIN
						   	 
					         if (args[1].equalsIgnoreCase("admin")) {
								// Sent for the topic "admin", listing repair, damage, gamemode,
								// speed, inventory, plugin and fly commands.
								sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_RED + "Admin Help" + ChatColor.DARK_GREEN + ">-----");
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/repair or /repair all &fRepair the tool/armor/weapon you have in your hand/inventory"));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/damage <type/list> <enable/disable> &fEnable or disable damage."));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/gm &fChange gamemode"));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/walkspeed <0-1 (0.1)> &fChange the walk speed"));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/invsee &fSee the player inventory"));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/plugin <enable/disable> <plugin> &fEnable or disable a plugin."));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/fly &for &6/fly <player> &fEnable or disable a player fly"));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/flyspeed <0-1 (0.1)> &fChange the fly speed"));
								sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_RED + "Admin Help" + ChatColor.DARK_GREEN + ">-----");
							}
        
					         // MESSAGE
					         
					         else if (args[1].equalsIgnoreCase("message")) {
					        	 // Sent for the topic "message", listing the site, discord and
					        	 // youtube commands whose text comes from the messages file.
					        	 sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_RED + "Message Commands" + ChatColor.DARK_GREEN + ">-----");					
								 sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/site &fShow Custom Site Command [Messages.yml]"));
								 sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/discord &fShow Custom Discord Command [Messages.yml]"));
								 sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/youtube &fShow Custom YouTube Command [Messages.yml]"));
								 sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_RED + "Message Commands" + ChatColor.DARK_GREEN + ">-----");	
					         }
						   	 
					         // HELP SPAWN
					         
						   	else if (args[1].equalsIgnoreCase("spawn")) {  
						   		// Sent for the topic "spawn", covering teleporting to the spawn
						   		// and setting, removing and deleting it.
						   		sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_RED + "Spawn Help" + ChatColor.DARK_GREEN + ">-----");
			    				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/spawn &fTeleport to the spawn."));
			    				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/spawn <set/setfirst> &fSet the spawn location."));
			    				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/spawn setfirst &fSet the first join spawn location."));
			    				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/spawn remove &fRemove the spawn location."));	
			    				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/spawn <del/delete> &fDelete the spawn location."));	
			    				sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_RED + "Spawn Help" + ChatColor.DARK_GREEN + ">-----");
			    			}
						   	
						   	// HELP CHAT
						   	
							else if (args[1].equalsIgnoreCase("chat")) {  
						   		// Sent for the topic "chat", covering chat clearing and muting.
						   		sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_RED + "Chat Help" + ChatColor.DARK_GREEN + ">-----");
			    				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/chat clear &fClear the chat history."));
			    				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/mute &fMute a player."));
			    				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/unmute &fUnmute a player."));
			    				sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_RED + "Chat Help" + ChatColor.DARK_GREEN + ">-----");
			    			}
						   	
						   	
						   	// HELP PRIMARY
						   	
						   	else if (args[1].equalsIgnoreCase("primary")) {
						   		// Sent for the topic "primary", which repeats a shorter form of
						   		// the block already printed above.
						   		sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_RED + "Primary Help" + ChatColor.DARK_GREEN + ">-----");					
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/utiliticommands version  &fShow Plugin version"));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/uhelp <commands/spawn/chat/message/custom/util/admin>"));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/utiliticommands reload  &fReload Plugin"));	
								sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_RED + "Primary Help" + ChatColor.DARK_GREEN + ">-----");		
							}
							
						   	// HELP UTIL
						   	
						   	else if (args[1].equalsIgnoreCase("util")) {
						   		// Sent for the topic "util", covering color and format listings,
						   		// the workbench and staff chat.
						   		sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_RED + "Util Help" + ChatColor.DARK_GREEN + ">-----");
			    				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/colors &fShow minecraft color codes"));
			    				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/formats &fShow minecraft text formats codes"));
			    				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/wb &for &6/workbench &fOpen Workbench"));
			    				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/staffchat <message> &for &6/sc <message> &fSend message in the Staff Chat"));
			    				sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_RED + "Util Help" + ChatColor.DARK_GREEN + ">-----");
			    			}
						   	
						   	// HELP STAFF
						   	
						   	else if (args[1].equalsIgnoreCase("freeze")) {
						   		// The Staff Help section is chosen by the word "freeze"; a topic
						   		// of "staff" matches no branch and adds nothing after the primary
						   		// block.
						   		sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_RED + "Staff Help" + ChatColor.DARK_GREEN + ">-----");
			    				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/freeze <player> <time> &fFreeze a player"));
			    				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/unfreeze <player> &fUnfreeze a player"));
			    				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/heal &fHeal yourself or other players"));
			    				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/feed &fFeed yourself or others"));
			    				sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_RED + "Staff Help" + ChatColor.DARK_GREEN + ">-----");
			    			}
						   	
						   	// HELP WARP
						   	
						   	else if (args[1].equalsIgnoreCase("warp")) {
						   		// Sent for the topic "warp", covering teleport, set, remove,
						   		// delete and list.
						   		sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_RED + "Warp Help" + ChatColor.DARK_GREEN + ">-----");
			    				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/warp <name> &fTeleport to warp"));
			    				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/setwarp <name> /addwarp &fSet a new warp"));
			    				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/removewarp <name> &fRemove warp"));
			    				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/delwarp <name> /deletewarp <name> &fDelete warp"));
			    				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/warplist &fShow the warps list"));
			    				sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_RED + "Warp Help" + ChatColor.DARK_GREEN + ">-----");
			    			}
						}
					}
					 // Reached after the primary block whether or not a topic section matched, so
					 // unknown topics end quietly.
					 return true;
				}
		         }
			 
		         else sender.sendMessage(plugin.nombre + ChatColor.WHITE + " This command does not exist." + ChatColor.DARK_RED + " Use /utiliticommands help");

	    }
		         
		         else sender.sendMessage(plugin.nombre + ChatColor.WHITE + " This command does not exist." + ChatColor.DARK_RED + " Use /utiliticommands help");
		
	    // Shared exit for version, reload, disabled help and unknown commands.
	    return true;
	  }
	

}
