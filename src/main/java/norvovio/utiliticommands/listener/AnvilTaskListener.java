/*
 * Re-runs ColorHandler's item translation for one player's anvil on a repeating timer, recording
 * each task in a shared static map keyed by its inventory so it can be looked up later.
 */
package norvovio.utiliticommands.listener;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.scheduler.BukkitRunnable;

import norvovio.utiliticommands.UtilitiCommands;
import norvovio.utiliticommands.handler.ColorHandler;

public class AnvilTaskListener extends BukkitRunnable {
    private static final HashMap<AnvilInventory, AnvilTaskListener> anvilTasks = new HashMap<>();

    private final AnvilInventory inv;
    private final Player player;

    public AnvilTaskListener(AnvilInventory inv, Player player) {
        this.inv = inv;
        this.player = player;

        anvilTasks.put(inv, this);

        // First run comes one tick after construction, then one every three ticks.
        runTaskTimer(UtilitiCommands.getPlugin(), 1, 3);
    }

    @Override
    public void run() {
        if (inv.getViewers().size() == 0)
            cancel();

        ColorHandler.getTranslatedItem(player, inv, this);
    }

    public static AnvilTaskListener getTask(AnvilInventory inv) {
        // Returns null when no task was created for this inventory.
        return anvilTasks.get(inv);
    }
}
