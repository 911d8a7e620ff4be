// Stand-in for the Bukkit server API: anyone who can run a command and receive messages.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    String getName();

    boolean hasPermission(String name);
}
