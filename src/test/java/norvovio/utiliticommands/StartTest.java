/*
 * Starts and stops the plug-in through Session.run, then checks the files left in the server
 * folder and the console banners. The first test also reads plugin.yml from the classpath with
 * SnakeYAML. It then asks the Bukkit server still set after the run for the executor of each
 * listed command.
 */
package norvovio.utiliticommands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

class StartTest {

    @TempDir
    File server;

    @Test
    void enablesWithItsFilesAndCommandsAndSavesOnStop() throws IOException {
        // setwarp gives warps.yml a "home" entry. The final "stop" lets the disable banner print
        // and the files be saved.
        String out = Session.run(server, "join Alex op", "Alex /setwarp home", "console /damage fall disable", "stop");

        File folder = new File(server, "plugins/UtilitiCommands");
        for (String file : new String[] {"config.yml", "messages.yml", "custom.yml", "permissions.yml", "locations.yml"}) {
            assertTrue(new File(folder, file).isFile(), file);
        }
        assertTrue(out.contains("[console] [UtilitiCommands] The plugin was activated (Version: 1.0)"), out);
        assertTrue(out.contains("[console] [UtilitiCommands] The plugin was disabled (Version: 1.0)"), out);
        assertTrue(Files.readString(new File(folder, "warps.yml").toPath()).contains("home"));

        // Every command of plugin.yml runs an executor of its own, but for the four that the main
        // class answers itself.
        Map<String, Object> commands = new Yaml().<Map<String, Map<String, Object>>>load(getClass().getResourceAsStream("/plugin.yml")).get("commands");
        for (String name : commands.keySet()) {
            PluginCommand command = Bukkit.getServer().getPluginCommand(name);
            boolean own = name.matches("mute|unmute|freeze|unfreeze");
            // For each command of plugin.yml, the executor must be the plugin object itself for
            // mute, unmute, freeze and unfreeze, and must differ from it for every other name.
            assertEquals(own, command.getExecutor() == command.getPlugin(), name);
        }
    }

    @Test
    void createsTheUsageMetricsWithTheirSettings() throws IOException {
        // A bare start and stop is enough to create plugins/bStats/config.yml.
        Session.run(server, "stop");

        String bStats = Files.readString(new File(server, "plugins/bStats/config.yml").toPath());
        assertTrue(bStats.contains("serverUuid"), bStats);
        // The metrics file must hold a serverUuid and "enabled: false", with "enabled: true"
        // nowhere.
        assertTrue(bStats.contains("enabled: false"), bStats);
        assertFalse(bStats.contains("enabled: true"), bStats);
    }
}
