// Stand-in for the Bukkit server API: a plug-in as the server and other plug-ins see it.
package org.bukkit.plugin;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.command.TabExecutor;

public interface Plugin extends TabExecutor {
    String getName();

    File getDataFolder();

    PluginDescriptionFile getDescription();

    boolean isEnabled();

    Logger getLogger();
}
