/*
 * Sends a player a four-line Discord notice taken from the messages configuration, but only when
 * the main config enables it. The plugin instance supplies both configurations. Each run rereads
 * them, so the next use shows their current values. Console senders are turned away with a note
 * prefixed by the plugin's name.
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

public class DiscordCommand implements CommandExecutor {

    private UtilitiCommands plugin;

    public DiscordCommand(UtilitiCommands plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command commando, String label, String[] args) {
        // When a Bukkit executor returns false, the server also replies with the command's usage
        // text, so a console sender can get that as well as this note.
        if (!(sender instanceof Player)) {
            Bukkit.getConsoleSender().sendMessage(plugin.nombre + ChatColor.WHITE + " You cannot run this command from the console");
            return false;
        }

        Player jugador = (Player) sender;

        FileConfiguration messages = plugin.getMessages();
        FileConfiguration config = plugin.getConfig();

        String discord = "Config.discord";

        // The flag must read exactly "true", and the match is case-sensitive. Any other value
        // sends nothing but still returns true, so no usage text appears.
        if (config.getString(discord).equals("true")) {
            String discordURL = "Discord.discord-url";
            String discordMensaje = "Discord.discord-message";
            String discordDecorative2 = "Discord.discord-decorative2";
            String discordDecorative1 = "Discord.discord-decorative1";

            // Lines go out in a fixed order: top decoration, message, URL, bottom decoration. In
            // each one, & codes become chat color codes.
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(discordDecorative1)));
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(discordMensaje)));
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(discordURL)));
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(discordDecorative2)));
        }
        return true;
    }
}
