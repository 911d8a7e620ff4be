/*
 * Sets a game mode for the sender or, with a second argument, for another online player. Both
 * paths parse the mode through leerModo and report it lower-cased, e.g. "creative", in
 * Gamemode.changed. The two-argument path runs before the Player check, so the console can use it,
 * and it checks only utiliticommands.gm.other.
 */
package norvovio.utiliticommands.commands;

import java.util.Locale;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import norvovio.utiliticommands.UtilitiCommands;

/**
 * Handles /gm MODE [player]: MODE is survival, creative, adventure, spectator or 0 to 3. The
 * console may change a named player's mode.
 */
public class GmCommand implements CommandExecutor {
    private final UtilitiCommands plugin;

    public GmCommand(UtilitiCommands plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        FileConfiguration messages = plugin.getMessages();

        // /gm 1 stays on the self path. Only two or more arguments name a target, and any
        // arguments after the second are ignored.
        if (args.length > 1) {
            if (!sender.hasPermission("utiliticommands.gm.other")) {
                sender.sendMessage(messages.getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.gm.other"));
                return true;
            }

            // The mode is parsed before the name is looked up, so /gm 9 nobody reports the bad
            // mode, not the missing player.
            GameMode modo = leerModo(args[0]);
            if (modo == null) {
                sender.sendMessage(messages.getString("Gamemode.invalid").replace('&', '§').replace("%mode%", args[0]));
                return true;
            }

            Player target = Bukkit.getPlayerExact(args[1]);
            if (target == null) {
                sender.sendMessage(messages.getString("Other.unknownplayer").replace('&', '§').replace("%target%", args[1]));
                return true;
            }

            target.setGameMode(modo);
            target.sendMessage(messages.getString("Gamemode.changed").replace('&', '§').replace("%mode%", modo.name().toLowerCase(Locale.ROOT)));
            sender.sendMessage(messages.getString("Gamemode.changed-other").replace('&', '§').replace("%mode%", modo.name().toLowerCase(Locale.ROOT)).replace("%target%", target.getName()));
            return true;
        }

        if (!(sender instanceof Player)) {
            Bukkit.getConsoleSender().sendMessage(plugin.nombre + ChatColor.WHITE + " You cannot run this command from the console");
            return false;
        }

        Player jugador = (Player) sender;

        if (!jugador.hasPermission("utiliticommands.gm")) {
            jugador.sendMessage(messages.getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.gm"));
            return true;
        }

        if (args.length == 0) {
            // Returning false makes Bukkit show the command's usage text.
            return false;
        }

        GameMode modo = leerModo(args[0]);
        if (modo == null) {
            jugador.sendMessage(messages.getString("Gamemode.invalid").replace('&', '§').replace("%mode%", args[0]));
            return true;
        }

        jugador.setGameMode(modo);
        jugador.sendMessage(messages.getString("Gamemode.changed").replace('&', '§').replace("%mode%", modo.name().toLowerCase(Locale.ROOT)));
        return true;
    }

    // A mode name in any case, or its number 0 to 3; null for anything else.
    private GameMode leerModo(String texto) {
        // matches tests the whole string, so only a single digit from 0 to 3 takes this branch.
        // getByValue maps 0 to survival, 1 to creative, 2 to adventure and 3 to spectator.
        if (texto.matches("[0-3]")) {
            return GameMode.getByValue(Integer.parseInt(texto));
        }
        try {
            // Any other text is upper-cased and looked up by enum name. "Creative" becomes
            // CREATIVE, while "10" or "c" make valueOf throw, which gives null.
            return GameMode.valueOf(texto.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
