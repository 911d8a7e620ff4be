// Stand-in for the Bukkit server API: anyone who can run a command and receive messages.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    void sendMessage(String... messages);

    String getName();

    boolean hasPermission(String name);

    boolean isOp();
}
