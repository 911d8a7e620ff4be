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

public class Leave implements Listener {
    private final UtilitiCommands plugin;

    public Leave(UtilitiCommands plugin) {
        this.plugin = plugin;
    }
    @EventHandler
    public void inLeave(PlayerQuitEvent event) {
        Player jugador = event.getPlayer();
        FileConfiguration config = plugin.getConfig();
        String normal = "Leave.default-message";
        String path = "Leave.custom-message";
        // Only the exact value "false" clears the vanilla quit message; the custom flag is read
        // separately, so both can appear.
        if (config.getString(normal).equals("false")) {
            event.setQuitMessage("");
        }
        if (config.getString(path).equals("true")) {
            FileConfiguration messages = plugin.getMessages();
            List<String> twitter = messages.getStringList("Leave");
            twitter.replaceAll(s -> ChatColor.translateAlternateColorCodes('&',s));
            // Each Leave entry is broadcast as its own line, with %player% filled in after colour
            // translation; an empty list broadcasts nothing.
            for (String msg : messages.getStringList("Leave")) {
                Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',msg)
                        .replaceAll("%player%", jugador.getName()));
            }
        }
    }
}
