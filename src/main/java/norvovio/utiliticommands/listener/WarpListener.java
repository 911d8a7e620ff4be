package norvovio.utiliticommands.listener;

import org.bukkit.event.Listener;

import norvovio.utiliticommands.UtilitiCommands;

/**
 * Listener for the warps that keeps the plugin instance passed in at construction.
 */
public class WarpListener implements Listener {
    private final UtilitiCommands plugin;

    public WarpListener(UtilitiCommands plugin) {
        this.plugin = plugin;
    }
}
