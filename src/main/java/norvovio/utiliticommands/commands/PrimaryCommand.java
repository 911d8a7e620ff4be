/*
 * Handles the /utiliticommands command for players. With no arguments or an unknown first argument
 * it replies with a usage hint; "version" echoes the plugin's version and "reload" re-reads the
 * plugin's configuration sources when the player holds the configured permission. "help" prints
 * either a combined page or one of five numbered pages, but only while the config's help flag
 * reads "true". Console senders never reach any subcommand, and all player output is prefixed with
 * the plugin's nombre field and colored through ChatColor or '&' codes.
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
import norvovio.utiliticommands.manager.LocationManager;

/**
 * Every path taken by a player returns true, so Bukkit never adds the usage text from plugin.yml
 * for them; only the non-player path returns false.
 */
public class PrimaryCommand implements CommandExecutor {

	/**
	 * Shared plugin instance, read on each call for the name prefix, the version string, the
	 * config and the messages and permissions files, so reloaded values take effect on the next
	 * command.
	 */
	private final UtilitiCommands plugin;

	public PrimaryCommand(UtilitiCommands plugin){
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command commando, String label, String[] args) {
		// Non-players get the unknown-command text on the console sender instead of their own
		// channel, and the false return lets Bukkit add its own usage reply.
		if (!(sender instanceof Player)) {
			Bukkit.getConsoleSender().sendMessage(plugin.nombre + ChatColor.WHITE + " This command does not exist." + ChatColor.DARK_RED + " Use /utiliticommands help");
			return false;
		}
		Player jugador = (Player) sender;

		// Subcommand names are matched case-insensitively, so "/utiliticommands RELOAD" behaves
		// like "reload".
		if (args.length > 0) {
			if (args[0].equalsIgnoreCase("version")) {
				jugador.sendMessage(plugin.nombre + ChatColor.WHITE + plugin.version);
				return true;
			}

			if (args[0].equalsIgnoreCase("reload")){
				// The permission node is looked up in the permissions file under Plugin.Reload on
				// every call, so editing that file and reloading changes which node gates this
				// branch.
				if (jugador.hasPermission(plugin.getPermissions().getString("Plugin.Reload"))) {
					// Each configuration source is re-read before the success message is sent, so
					// the message only appears after every reload call has returned without
					// throwing.
					plugin.reloadPlugin();

					plugin.reloadMessages();
					plugin.reloadCustom();
					plugin.reloadPermissions();
					plugin.reloadConfig();
					LocationManager.getManager().reloadConfig();

					jugador.sendMessage(plugin.nombre + ChatColor.WHITE + " Plugin reloaded" + ChatColor.DARK_GREEN + " successful.");
					// The warning tells the player that the custom commands are not covered by the
					// reload above.
					jugador.sendMessage(plugin.nombre + ChatColor.translateAlternateColorCodes('&', "&8[&6&lWARNING&r&8] &f") + "Custom commands need a server restart");
					return true;
				} 
				else {
					// The '&' codes in the configured text are converted by a direct character
					// swap, and %permission% is always filled with the literal
					// "utiliticommands.reload", whatever node Plugin.Reload actually names.
					jugador.sendMessage(plugin.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.reload"));
					return true;
				}
			}

			if (args[0].equalsIgnoreCase("help")) {

				FileConfiguration config = plugin.getConfig();
				String path = "Config.help";

				// The flag is compared as text, so only the exact lowercase "true" enables help;
				// any other value makes help return true without sending anything.
				if (config.getString(path).equals("true")) {
					// A bare "/utiliticommands help" shows the combined page. With a second
					// argument, only "1" to "5" match a branch, so "/utiliticommands help 6" sends
					// nothing and still returns true.
					if (args.length == 1) {
						jugador.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_GREEN + ">-----");
						jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/site &fShow Custom Site Command [Messages.yml]"));
						jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/discord &fShow Custom Discord Command [Messages.yml]"));
						jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/youtube &fShow Custom YouTube Command [Messages.yml]"));
						jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/utiliticommands version  &fShow Plugin version"));
						jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/utiliticommands help  &fShow Plugin help"));
						jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/utiliticommands reload  &fReload Plugin"));
						jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/clearchat or /cc &fDelete Chat History"));
						jugador.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_GREEN + ">-----");
					}

					else if (args[1].equalsIgnoreCase("1")) {
						if (config.getString(path).equals("true")) {
							jugador.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_GREEN + ">-----");
							jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/site &fShow Custom Site Command [Messages.yml]"));
							jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/discord &fShow Custom Discord Command [Messages.yml]"));
							jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/youtube &fShow Custom YouTube Command [Messages.yml]"));
							jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/utiliticommands version  &fShow Plugin version"));
							jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/utiliticommands help  &fShow Plugin help"));
							jugador.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_GREEN + ">-----");
						}
					}

					else if (args[1].equalsIgnoreCase("2")) {
						if (config.getString(path).equals("true")) {
							jugador.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_GREEN + ">-----");
							jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/repair &fRepair the tool/armor/weapon you have in your hand"));
							jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/repair all &fRepair everything you have in inventory"));
							jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/invsee &fSee the player inventory"));
							jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/heal &fHeal yourself or other players"));
							jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/feed &fFeed yourself or others"));
							jugador.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_GREEN + ">-----");
						}
					}

					else if (args[1].equalsIgnoreCase("3")) {
						if (config.getString(path).equals("true")) {
							jugador.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_GREEN + ">-----");
							jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/utiliticommands reload  &fReload Plugin"));
							jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/chat clear &fClear the chat history."));
							jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/gm &fChange gamemode"));
							jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/wb &for &6/workbench &fOpen Workbench"));
							jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/plugin <enable/disable> <plugin> &fEnable or disable a plugin."));
							jugador.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_GREEN + ">-----");
						}
					}

					else if (args[1].equalsIgnoreCase("4")) {
						if (config.getString(path).equals("true")) {
							jugador.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_GREEN + ">-----");
							jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/colors &fShow minecraft color codes"));
							jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/formats &fShow minecraft text formats codes"));
							jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/staffchat <message> &for &6/sc <message> &fSend message in the Staff Chat"));
							jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/fly &for &6/fly <player> &fEnable or disable a player fly"));
							jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/flyspeed <0-1 (0.1)> &fChange the fly speed"));
							jugador.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_GREEN + ">-----");
						}
					}

					else if (args[1].equalsIgnoreCase("5")) {
						if (config.getString(path).equals("true")) {
							jugador.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_GREEN + ">-----");
							jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/walkspeed <0-1 (0.1)> &fChange the walk speed"));
							jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/spawn &fTeleport to the spawn."));
							jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/spawn <set/setfirst> &fSet the spawn location or first join spawn location."));
							jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/spawn <remove/del/delete> &fRemove the spawn location."));
							jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/damage <type/list> <enable/disable> &fEnable or disable damage."));
							jugador.sendMessage(ChatColor.DARK_GREEN + "-----<" + plugin.nombre + ChatColor.DARK_GREEN + ">-----");
						}
					}
				}
				// Help always counts as handled, even when the flag is off or the page number
				// matched no branch.
				return true;
			}
			// Reached when the first argument is not version, reload or help, for example
			// "/utiliticommands foo".
			jugador.sendMessage(plugin.nombre + ChatColor.WHITE + " This command does not exist." + ChatColor.DARK_RED + " Use /utiliticommands help");
			return true;
		}

		// Reached by a player who typed the command with no arguments at all.
		jugador.sendMessage(plugin.nombre + ChatColor.WHITE + " This command does not exist." + ChatColor.DARK_RED + " Use /utiliticommands help");
		return true;
	}

}
