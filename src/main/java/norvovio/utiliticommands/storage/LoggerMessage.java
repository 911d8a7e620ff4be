/*
 * Puts the colour of its level in front of each message. BroadcastLevel lines go to the console
 * sender, and SenderLevel lines go to the sender given.
 */
package norvovio.utiliticommands.storage;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

/**
 * Sends plugin lines to the console or to a sender, each level in its own colour.
 */
public class LoggerMessage {

    public enum BroadcastLevel {
        SUCCESS(ChatColor.GREEN),
        INFO(ChatColor.AQUA);

        private final ChatColor color;

        BroadcastLevel(ChatColor color) {
            this.color = color;
        }
    }

    public enum SenderLevel {
        ERROR(ChatColor.RED);

        private final ChatColor color;

        SenderLevel(ChatColor color) {
            this.color = color;
        }
    }

    /**
     * Sends only to the console sender, not to the online players.
     */
    public static void broadcast(BroadcastLevel level, String message) {
        Bukkit.getConsoleSender().sendMessage(level.color + message);
    }

    public static void sender(SenderLevel level, String message, CommandSender sender) {
        // The colour only opens the line; colour codes inside the message can change it later on.
        sender.sendMessage(level.color + message);
    }
}
