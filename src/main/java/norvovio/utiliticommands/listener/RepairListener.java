package norvovio.utiliticommands.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.AnvilInventory;

/**
 * Starts the colour task for an anvil that a player works in. It is registered twice, so an anvil
 * whose task is still running gets no second one.
 */
public class RepairListener implements Listener {

    @EventHandler
    public void onAnvilClick(InventoryClickEvent e) {
        if (!(e.getInventory() instanceof AnvilInventory) || !(e.getWhoClicked() instanceof Player)) {
            return;
        }
        AnvilInventory inv = (AnvilInventory) e.getInventory();
        AnvilTaskListener task = AnvilTaskListener.getTask(inv);
        if (task == null || task.isCancelled()) {
            new AnvilTaskListener(inv, (Player) e.getWhoClicked());
        }
    }
}
