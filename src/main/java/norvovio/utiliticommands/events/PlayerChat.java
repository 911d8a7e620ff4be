/*
 * Cancels chat from any player whose name appears in an in-memory list and sends them a muted
 * notice prefixed with plugin.nombre.
 */
package norvovio.utiliticommands.events;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import norvovio.utiliticommands.UtilitiCommands;

public class PlayerChat implements Listener {
    /**
     * Names are compared by exact, case-sensitive equals. The list is held only by this listener
     * instance.
     */
    List<String> bannedFromChat = new ArrayList<>();
    public UtilitiCommands plugin;

    public PlayerChat(UtilitiCommands plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent event) {
        Player p = event.getPlayer();
        // The loop keeps going after a match, so a name listed twice cancels the message but sends
        // the notice twice.
        for (String s : bannedFromChat) {
            if (s.equals(p.getName())) {
                event.setCancelled(true);
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.nombre + " &4You have been muted, you can not chat."));
            }
        }
    }

}
