/*
 * Teleports a player to a warp's location and then sends a line from messages.yml with & turned
 * into § and %warp% filled with the warp's name.
 */
package norvovio.utiliticommands.storage;

import org.bukkit.entity.Player;

import norvovio.utiliticommands.UtilitiCommands;

/**
 * Sends players to warps and tells them where they went.
 */
public class Helper {

    public static void warpSelf(Player jugador, Warp warp) {
        jugador.teleport(warp.getLocation());
        jugador.sendMessage(UtilitiCommands.getPlugin().getMessages().getString("Warp.teleported").replace('&', '§').replace("%warp%", warp.getName()));
    }

    /**
     * Works like warpSelf but sends Warp.teleported-other, so the moved player gets its own
     * wording.
     */
    public static void warpOther(Player target, Warp warp) {
        target.teleport(warp.getLocation());
        target.sendMessage(UtilitiCommands.getPlugin().getMessages().getString("Warp.teleported-other").replace('&', '§').replace("%warp%", warp.getName()));
    }
}
