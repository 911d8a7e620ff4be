/*
 * When a player quits, can blank the built-in quit message and, when enabled, broadcast each line
 * of the Leave list from the messages file. Both switches are read as text from the main config on
 * each quit.
 */
package norvovio.utiliticommands.events;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

import norvovio.utiliticommands.UtilitiCommands;

public class OnLeave implements Listener {

    private final UtilitiCommands plugin;

    public OnLeave(UtilitiCommands plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void inLeave(PlayerQuitEvent event) {

        Player player = event.getPlayer();
        // Only the exact text false swaps the built-in quit message for an empty one; the key must
        // be present.
        if (plugin.getConfig().getString("Leave.default-message").equals("false")) {

            event.setQuitMessage("");
        }

        if (plugin.getConfig().getString("Leave.custom-message").equals("true")) {
            FileConfiguration messages = this.plugin.getMessages();

            List<String> twitter = messages.getStringList("Leave");
            twitter.replaceAll(s -> ChatColor.translateAlternateColorCodes('&', s));
            // Each line of the Leave list is broadcast separately, in order, after its & colour
            // codes are translated and %player% is replaced with the quitting player's name.
            for (String msg : messages.getStringList("Leave")) {

                Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', msg)

                        .replaceAll("%player%", player.getName()));
            }
        }
    }
}
