/*
 * Listens for joins, quits and deaths. For each one, a config.yml value reading "false" under
 * default-message blanks the server's own message, and "true" under custom-message broadcasts
 * every line of the matching messages.yml list. The two checks are independent, so both, either or
 * neither may apply. Each line has its & codes turned into colours before the placeholders are
 * filled in.
 */
package norvovio.utiliticommands.events;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

import norvovio.utiliticommands.UtilitiCommands;

/**
 * Join, leave and death messages, switched in config.yml and written in messages.yml.
 */
public class PlayerEvents implements Listener {
    private final UtilitiCommands plugin;

    public PlayerEvents(UtilitiCommands plugin) {
        this.plugin = plugin;
    }
    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        Player jugador = event.getPlayer();
        FileConfiguration config = plugin.getConfig();
        String normal = "Join.default-message";
        String path = "Join.custom-message";
        // The setting is compared as text, so only the exact value false hides the message; any
        // other value leaves it as it is.
        if (config.getString(normal).equals("false")) {
            event.setJoinMessage("");
        }
        if (config.getString(path).equals("true")) {
            FileConfiguration messages = plugin.getMessages();
            for (String msg : messages.getStringList("Welcome")) {
                // Colours are translated before %player% is filled in, so an & in a player name
                // stays as typed.
                Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',msg)
                        .replaceAll("%player%", jugador.getName()));
            }
        }
    }
    @EventHandler
    public void inLeave(PlayerQuitEvent event) {
        Player jugador = event.getPlayer();
        FileConfiguration config = plugin.getConfig();
        String normal = "Leave.default-message";
        String path = "Leave.custom-message";
        if (config.getString(normal).equals("false")) {
            event.setQuitMessage("");
        }
        if (config.getString(path).equals("true")) {
            FileConfiguration messages = plugin.getMessages();
            List<String> twitter = messages.getStringList("Leave");
            twitter.replaceAll(s -> ChatColor.translateAlternateColorCodes('&',s));
            // The broadcast reads the Leave list again from the messages file, and every line goes
            // to all online players and the console.
            for (String msg : messages.getStringList("Leave")) {
                Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',msg)
                        .replaceAll("%player%", jugador.getName()));
            }
        }
    }
    @EventHandler
    public void inJoin(PlayerDeathEvent event) {
        Player jugador = event.getEntity();
        // getKiller gives null when no player caused the death, and %death% then reads as the text
        // "null".
        Player deaths = jugador.getKiller();
        FileConfiguration config = plugin.getConfig();
        String path = "Death.default-message";
        String custom = "Death.custom-message";
        if (config.getString(path).equals("false")) {
            event.setDeathMessage("");
        }
        if (config.getString(custom).equals("true")) {
            FileConfiguration messages = plugin.getMessages();
            List<String> twitter = messages.getStringList("Death");
            twitter.replaceAll(s -> ChatColor.translateAlternateColorCodes('&',s));
            // %death% is filled in before %player%, so a killer name that holds "%player%" would
            // itself be replaced by the victim's name.
            for (String msg : messages.getStringList("Death")) {
                Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',msg)
                        .replaceAll("%death%", deaths == null ? "null" : deaths.getName())
                        .replaceAll("%player%", jugador.getName()));
            }
        }
    }
}
