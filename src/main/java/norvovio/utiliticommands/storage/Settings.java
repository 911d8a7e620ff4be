package norvovio.utiliticommands.storage;

import norvovio.utiliticommands.UtilitiCommands;

/**
 * Settings read from config.yml when the plugin is enabled.
 */
public class Settings {
    public static boolean canOverwrite;

    public static void loadSettings(UtilitiCommands plugin) {
        canOverwrite = plugin.getConfig().getBoolean("Warp.overwrite");
    }
}
