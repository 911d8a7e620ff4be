/*
 * Handles a player command that previews configured broadcast messages. The first argument (leave,
 * join or death) picks a string list from the plugin's messages config. Each line of that list is
 * colour-translated and broadcast to the whole server, with %player% set to the sender's name.
 * Each subcommand is gated by a permission node whose name is read from the plugin's permissions
 * config.
 */
package norvovio.utiliticommands.commands;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import norvovio.utiliticommands.UtilitiCommands;

public class TestCommand implements CommandExecutor {
    /**
     * Supplies the prefix nombre plus the messages and permissions configurations read on every
     * call.
     */
    private final UtilitiCommands plugin;

    public TestCommand(UtilitiCommands plugin) {
        this.plugin = plugin;
    }
    public boolean onCommand(CommandSender sender, Command commando, String label, String[] args) {
        // Console senders get the error on the console, and returning false makes Bukkit also
        // print the command's usage.
        if(!(sender instanceof Player)){
            Bukkit.getConsoleSender().sendMessage(plugin.nombre + ChatColor.WHITE + " This command does not exist." + ChatColor.DARK_RED + " Use /utiliticommands help");
            return false;
        }
        Player player = (Player) sender;

        // With no arguments, control falls to the final else and shows the same error as an
        // unknown subcommand.
        if(args.length > 0){
            if(args[0].equalsIgnoreCase("leave")){
                // The permission node name comes from the key Test.Leave, so server owners can
                // rename it without code changes.
                if(sender.hasPermission(plugin.getPermissions().getString("Test.Leave"))) {
                    FileConfiguration messages = plugin.getMessages();
                    List<String> twitter = messages.getStringList("Leave");

                    twitter.replaceAll(string -> ChatColor.translateAlternateColorCodes('&', string));

                    // Each list entry becomes one broadcast line; a missing or empty Leave list
                    // broadcasts nothing.
                    for (String msg : messages.getStringList("Leave")) {
                        Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', msg).replaceAll("%player%", sender.getName()));
                    }
                }else{
                    // Swapping every & for § converts colour codes by hand, and %permission% shows
                    // the node the player lacked.
                    sender.sendMessage(plugin.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.test.leave"));
                }
            }else if(args[0].equalsIgnoreCase("join")){
                if(sender.hasPermission(plugin.getPermissions().getString("Test.Join"))) {
                    FileConfiguration messages = plugin.getMessages();
                    List<String> twitter = messages.getStringList("Welcome");

                    twitter.replaceAll(string -> ChatColor.translateAlternateColorCodes('&', string));

                    for (String msg : messages.getStringList("Welcome")) {
                        Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', msg).replaceAll("%player%", sender.getName()));
                    }
                }else{
                    sender.sendMessage(plugin.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.test.join"));
                }
            }else if(args[0].equalsIgnoreCase("death")){
                if(sender.hasPermission(plugin.getPermissions().getString("Test.Death"))) {
                    // getKiller returns null when the player has no recorded killer, so %death%
                    // then becomes the text null.
                    Player deaths = player.getKiller();
                    FileConfiguration messages = plugin.getMessages();
                    List<String> twitter = messages.getStringList("Death");
                    twitter.replaceAll(string -> ChatColor.translateAlternateColorCodes('&', string));

                    for (String msg : messages.getStringList("Death")) {
                        // %death% is substituted before %player% on each translated line.
                        Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', msg).replaceAll("%death%", String.valueOf(deaths)).replaceAll("%player%", sender.getName()));
                    }
                }else{
                    sender.sendMessage(plugin.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.test.death"));
                }
            }else{
                sender.sendMessage(plugin.nombre + ChatColor.WHITE + " This command does not exist." + ChatColor.DARK_RED + " Use /utiliticommands help");
            }
        }else{
            sender.sendMessage(plugin.nombre + ChatColor.WHITE + " This command does not exist." + ChatColor.DARK_RED + " Use /utiliticommands help");
        }
        // Returning true for every player path stops Bukkit from printing the usage text.
        return true;
    }
}
