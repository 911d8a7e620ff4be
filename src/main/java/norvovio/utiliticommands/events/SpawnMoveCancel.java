/*
 * Event listener that stores the plugin instance given at construction and declares no handler
 * methods.
 */
package norvovio.utiliticommands.events;

import org.bukkit.event.Listener;

import norvovio.utiliticommands.UtilitiCommands;

public class SpawnMoveCancel implements Listener {
    UtilitiCommands plugin;
    public SpawnMoveCancel(UtilitiCommands instance){
        plugin = instance;
    }
}
