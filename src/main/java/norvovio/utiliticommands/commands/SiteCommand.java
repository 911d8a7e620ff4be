/*
 * Shows a player the configured website lines when the main config's website flag is on. Only
 * players get output. Console senders receive a refusal on the server console instead. Both
 * configurations come from the plugin and are read fresh on each call.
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

public class SiteCommand implements CommandExecutor {
    private UtilitiCommands plugin;

    public SiteCommand(UtilitiCommands plugin) {
        this.plugin = plugin;
    }


    @Override
    public boolean onCommand(CommandSender sender, Command commando, String label, String[] args) {
        // Returning false here lets Bukkit also show the command's usage text, on top of the
        // console message.
        if (!(sender instanceof Player)) {
            Bukkit.getConsoleSender().sendMessage(plugin.nombre + ChatColor.WHITE + " You cannot run this command from the console");
            return false;
        }

        Player jugador = (Player) sender;
        
        FileConfiguration config = plugin.getConfig();

        String site = "Config.website";

        // Only the exact, case-sensitive text "true" enables output. Anything else leaves the
        // player with nothing, and the method still returns true.
        if (config.getString(site).equals("true")) {
            // The messages configuration is fetched only inside this branch, so a disabled site
            // never reads it.
            FileConfiguration messages = plugin.getMessages();
            String siteURL = "Site.site-url";
            String siteMensaje = "Site.site-message";
            String siteDecorative2 = "Site.site-decorative2";
            String siteDecorative1 = "Site.site-decorative1";

            // The four lines frame the message and URL between two decorative lines, with & color
            // codes translated before sending.
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(siteDecorative1)));
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(siteMensaje)));
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(siteURL)));
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(siteDecorative2)));
        }
        return true;
    }
}
