/*
 * On each player death, can blank the built-in death message and, when enabled, broadcast each
 * line of the Death list from the messages file with colour codes and placeholders applied. Both
 * switches are read as text from the main config on every death.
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

import norvovio.utiliticommands.UtilitiCommands;

public class OnDeath implements Listener {

    private final UtilitiCommands plugin;

    public OnDeath(UtilitiCommands plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void inJoin(PlayerDeathEvent event) {

        Player player = event.getEntity();
        // Only the exact text false replaces the built-in message with an empty one; the key must
        // exist.
        if (plugin.getConfig().getString("Death.default-message").equals("false")) {

            event.setDeathMessage("");
        }

        if (plugin.getConfig().getString("Death.custom-message").equals("true")) {
            FileConfiguration messages = this.plugin.getMessages();

            List<String> twitter = messages.getStringList("Death");
            twitter.replaceAll(s -> ChatColor.translateAlternateColorCodes('&', s));
            // Reads the list afresh, so each configured line becomes its own broadcast in file
            // order; an empty list sends nothing.
            for (String msg : messages.getStringList("Death")) {

                // & codes are translated first. %death% becomes String.valueOf of the last damage
                // event, so it reads null when there is none, and %player% becomes the name.
                Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', msg)

                        .replaceAll("%death%", String.valueOf(player.getLastDamageCause()))
                        .replaceAll("%player%", player.getName()));
            }
        }
    }
}
