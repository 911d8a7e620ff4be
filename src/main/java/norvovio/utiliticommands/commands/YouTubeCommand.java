/*
 * Lets a player see the configured YouTube lines when the main config's youtube flag is set to
 * "true". The plugin provides the main config and a separate messages configuration, and both are
 * read on every invocation. A console sender only gets a refusal printed to the console, prefixed
 * by the plugin's name.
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

public class YouTubeCommand implements CommandExecutor {

    private final UtilitiCommands plugin;

    public YouTubeCommand(UtilitiCommands plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command commando, String label, String[] args) {
        // The false result makes Bukkit add the command's usage reply for the console as well.
        if (!(sender instanceof Player)) {
            Bukkit.getConsoleSender().sendMessage(plugin.nombre + ChatColor.WHITE + " You cannot run this command from the console");
            return false;
        }

        Player jugador = (Player) sender;

        FileConfiguration messages = plugin.getMessages();
        FileConfiguration config = plugin.getConfig();

        String youtube = "Config.youtube";

        // The flag is compared as text, so only an exact, case-sensitive "true" sends the lines.
        // Other values send nothing while still returning true.
        if (config.getString(youtube).equals("true")) {
            // These keys sit under the Messages section of the messages configuration.
            String youtubeURL = "Messages.youtube-url";
            String youtubeMensaje = "Messages.youtube-message";
            String youtubeDecorative2 = "Messages.youtube-decorative2";
            String youtubeDecorative1 = "Messages.youtube-decorative1";

            // Sent in order: top decoration, message, URL, bottom decoration, each with & codes
            // turned into chat colors.
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(youtubeDecorative1)));
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(youtubeMensaje)));
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(youtubeURL)));
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(youtubeDecorative2)));
        }
        return true;
    }
}
