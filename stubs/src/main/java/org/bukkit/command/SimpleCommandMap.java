// Stand-in for the Bukkit server API: the server's table of command labels.
package org.bukkit.command;

import java.util.HashMap;
import java.util.Map;

public class SimpleCommandMap {
    // Lower-case label (name, alias, or "plugin:name") to the command it runs; the live table.
    protected final Map<String, Command> knownCommands = new HashMap<>();

    public Map<String, Command> getKnownCommands() {
        return knownCommands;
    }
}
