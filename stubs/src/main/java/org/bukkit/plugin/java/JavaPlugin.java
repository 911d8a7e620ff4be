// Stand-in for the Bukkit server API: the base class of a plug-in's main class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

import standin.StandInPluginManager;

/**
 * Unlike Bukkit, which takes the description and folder from its plug-in class loader, this stub
 * reads static fields of StandInPluginManager, so they must be set before a subclass is created.
 */
public abstract class JavaPlugin implements Plugin {
    private final PluginDescriptionFile description;
    private final File dataFolder;
    private final File configFile;
    private final Logger logger;
    private FileConfiguration newConfig;
    private boolean isEnabled;

    // The server sets the description and folder before it creates the main class, so both
    // already answer in the subclass's field initialisers.
    public JavaPlugin() {
        this.description = StandInPluginManager.loadingDescription;
        this.dataFolder = StandInPluginManager.loadingDataFolder;
        this.configFile = new File(dataFolder, "config.yml");
        this.logger = Logger.getAnonymousLogger();
        logger.setUseParentHandlers(false);
        // Lines go one by one to the console sender with a "[name] " prefix, instead of through
        // the server's logger as Bukkit's PluginLogger does.
        logger.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                StringBuilder text = new StringBuilder("[" + description.getName() + "] " + new SimpleFormatter().formatMessage(record));
                if (record.getThrown() != null) {
                    StringWriter trace = new StringWriter();
                    record.getThrown().printStackTrace(new PrintWriter(trace));
                    text.append('\n').append(trace.toString().trim());
                }
                for (String line : text.toString().split("\\R")) {
                    Bukkit.getConsoleSender().sendMessage(line);
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
    }

    @Override
    public final String getName() {
        return description.getName();
    }

    @Override
    public final File getDataFolder() {
        return dataFolder;
    }

    @Override
    public final PluginDescriptionFile getDescription() {
        return description;
    }

    public final Server getServer() {
        return Bukkit.getServer();
    }

    @Override
    public final boolean isEnabled() {
        return isEnabled;
    }

    // Public here (the plug-in manager in standin calls it); a real server keeps it protected.
    public final void setEnabled(boolean enabled) {
        if (isEnabled != enabled) {
            isEnabled = enabled;
            if (enabled) {
                onEnable();
            } else {
                onDisable();
            }
        }
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    // config.yml of the data folder, with the jar's config.yml as its defaults.
    public FileConfiguration getConfig() {
        if (newConfig == null) {
            reloadConfig();
        }
        return newConfig;
    }

    public void reloadConfig() {
        newConfig = YamlConfiguration.loadConfiguration(configFile);
        InputStream defaults = getResource("config.yml");
        if (defaults != null) {
            newConfig.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(defaults, StandardCharsets.UTF_8)));
        }
    }

    public void saveConfig() {
        try {
            getConfig().save(configFile);
        } catch (IOException e) {
            logger.log(java.util.logging.Level.SEVERE, "Could not save config to " + configFile, e);
        }
    }

    // Copies the jar's config.yml into the data folder unless a config.yml is already there.
    public void saveDefaultConfig() {
        if (configFile.exists()) {
            return;
        }
        // With no config.yml in the jar this quietly does nothing, where Bukkit's saveResource
        // throws IllegalArgumentException.
        try (InputStream in = getResource("config.yml")) {
            if (in != null) {
                dataFolder.mkdirs();
                Files.copy(in, configFile.toPath());
            }
        } catch (IOException e) {
            logger.log(java.util.logging.Level.SEVERE, "Could not save config.yml to " + configFile, e);
        }
    }

    // A resource of the plug-in's jar (its class loader), or null.
    public InputStream getResource(String filename) {
        return getClass().getClassLoader().getResourceAsStream(filename);
    }

    // This plug-in's command of that name or alias, or null.
    public PluginCommand getCommand(String name) {
        // When the match belongs to another plug-in, Bukkit retries with this plug-in's name and a
        // colon in front; this stub gives null.
        PluginCommand command = getServer().getPluginCommand(name);
        return command != null && command.getPlugin() == this ? command : null;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        return null;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
