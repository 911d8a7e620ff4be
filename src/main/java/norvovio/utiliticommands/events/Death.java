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

public class Death implements Listener {
    private final UtilitiCommands plugin;
    public Death(UtilitiCommands plugin) {
        this.plugin = plugin;
    }
    @EventHandler
    public void inJoin(PlayerDeathEvent event) {
        Player jugador = event.getEntity();
        // getKiller is null unless a player caused the death; the broadcast then puts the literal
        // text "null" in place of %death%.
        Player deaths = jugador.getKiller();
        FileConfiguration config = plugin.getConfig();
        String path = "Death.default-message";
        String custom = "Death.custom-message";
        // Only the exact value "false" clears the vanilla message; the custom flag is read
        // separately, so both can appear.
        if (config.getString(path).equals("false")) {
            event.setDeathMessage("");
        }
        if (config.getString(custom).equals("true")) {
            FileConfiguration messages = plugin.getMessages();
            List<String> twitter = messages.getStringList("Death");
            twitter.replaceAll(s -> ChatColor.translateAlternateColorCodes('&',s));
            for (String msg : messages.getStringList("Death")) {
                // Names are filled in after colour translation, so '&' in a name never becomes a
                // colour code.
                Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',msg)
                        .replaceAll("%death%", deaths == null ? "null" : deaths.getName())
                        .replaceAll("%player%", jugador.getName()));
            }
        }
    }
}
