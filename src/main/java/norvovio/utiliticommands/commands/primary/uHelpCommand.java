/*
 * Sends in-game help text for the plugin's commands. Each call first prints the primary help
 * block, then, when an argument is given and the sender holds utiliticommands.help, appends one
 * topic block chosen by comparing the first argument without regard to case. Every block is framed
 * by a header line built from plugin.nombre, and its text lines use & color codes that
 * ChatColor.translateAlternateColorCodes converts. No state is kept between calls; the only shared
 * value is the plugin instance passed to the constructor.
 */
package norvovio.utiliticommands.commands.primary;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import norvovio.utiliticommands.UtilitiCommands;

public class uHelpCommand implements CommandExecutor {

	/**
	 * Plugin instance supplying nombre, the prefix placed inside each header line; set once in the
	 * constructor and never reassigned.
	 */
	private final UtilitiCommands plugin;
	
	public uHelpCommand(UtilitiCommands plugin) {
		this.plugin = plugin;
	}
	
	/**
	 * The primary block is sent unconditionally, so a bare /uhelp, an unknown topic or a sender
	 * without the help permission still gets it. For example, "/uhelp WARP" from a permitted
	 * sender matches "warp" and receives 6 primary lines and then 7 warp lines, 13 messages in
	 * all.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Opening header; the identical text is sent again as the last line of the block, so each
		// block is boxed by matching lines.
		sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_RED + "Primary Help" + ChatColor.DARK_GREEN + ">-----");
		// '&' followed by a code character becomes a color code, so "&6" makes the command text
		// gold and "&f" makes the description white.
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/utiliticommands version  &fShow Plugin version"));
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/uhelp <spawn/chat/message/custom/util/admin/warp/staff>"));
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/utiliticommands help <spawn/chat/message/custom/util/admin/warp/staff>"));
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/utiliticommands reload  &fReload Plugin"));
		sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_RED + "Primary Help" + ChatColor.DARK_GREEN + ">-----");
		
		// args.length is tested first and && short-circuits, so args[0] is never read on an empty
		// array. Without the permission the topic is ignored with no error message, and arguments
		// after the first are never read.
		if ((args.length > 0) && sender.hasPermission("utiliticommands.help")) {
			// equalsIgnoreCase lets "Admin", "ADMIN" and "admin" select the same block, and the
			// first matching branch ends the chain, so at most one topic block is added.
			if (args[0].equalsIgnoreCase("admin")) {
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
			} else if (args[0].equalsIgnoreCase("message")) {
				sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_RED + "Message Commands" + ChatColor.DARK_GREEN + ">-----");
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/site &fShow Custom Site Command [Messages.yml]"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/discord &fShow Custom Discord Command [Messages.yml]"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/youtube &fShow Custom YouTube Command [Messages.yml]"));
				sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_RED + "Message Commands" + ChatColor.DARK_GREEN + ">-----");
			} else if (args[0].equalsIgnoreCase("spawn")) {
				sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_RED + "Spawn Help" + ChatColor.DARK_GREEN + ">-----");
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/spawn &fTeleport to the spawn."));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/spawn <set/setfirst> &fSet the spawn location."));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/spawn setfirst &fSet the first join spawn location."));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/spawn remove &fRemove the spawn location."));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/spawn <del/delete> &fDelete the spawn location."));
				sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_RED + "Spawn Help" + ChatColor.DARK_GREEN + ">-----");
			} else if (args[0].equalsIgnoreCase("chat")) {
				sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_RED + "Chat Help" + ChatColor.DARK_GREEN + ">-----");
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/chat clear &fClear the chat history."));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/mute &fMute a player."));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/unmute &fUnmute a player."));
				sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_RED + "Chat Help" + ChatColor.DARK_GREEN + ">-----");
			} else if (args[0].equalsIgnoreCase("primary")) {
				sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_RED + "Primary Help" + ChatColor.DARK_GREEN + ">-----");
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/utiliticommands version  &fShow Plugin version"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/uhelp <commands/spawn/chat/message/custom/util/admin>"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/utiliticommands reload  &fReload Plugin"));
				sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_RED + "Primary Help" + ChatColor.DARK_GREEN + ">-----");
			} else if (args[0].equalsIgnoreCase("util")) {
				sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_RED + "Util Help" + ChatColor.DARK_GREEN + ">-----");
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/colors &fShow minecraft color codes"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/formats &fShow minecraft text formats codes"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/wb &for &6/workbench &fOpen Workbench"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/staffchat <message> &for &6/sc <message> &fSend message in the Staff Chat"));
				sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_RED + "Util Help" + ChatColor.DARK_GREEN + ">-----");
			} else if (args[0].equalsIgnoreCase("freeze")) {
				sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_RED + "Staff Help" + ChatColor.DARK_GREEN + ">-----");
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/freeze <player> <time> &fFreeze a player"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/unfreeze <player> &fUnfreeze a player"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/heal &fHeal yourself or other players"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/feed &fFeed yourself or others"));
				sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_RED + "Staff Help" + ChatColor.DARK_GREEN + ">-----");
			} else if (args[0].equalsIgnoreCase("warp")) {
				sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_RED + "Warp Help" + ChatColor.DARK_GREEN + ">-----");
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/warp <name> &fTeleport to warp"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/setwarp <name> /addwarp &fSet a new warp"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/removewarp <name> &fRemove warp"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/delwarp <name> /deletewarp <name> &fDelete warp"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/warplist &fShow the warps list"));
				sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_RED + "Warp Help" + ChatColor.DARK_GREEN + ">-----");
			}
		}
		
		// Returning true tells Bukkit the command was handled, so the usage text registered for
		// the command is never printed, even for an unrecognised topic.
		return true;
	}
}
