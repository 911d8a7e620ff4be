package norvovio.utiliticommands.handler;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import norvovio.utiliticommands.UtilitiCommands;
import norvovio.utiliticommands.listener.AnvilTaskListener;

/**
 * Gives the anvil's result the typed name with its & colour codes turned into colours.
 */
public class ColorHandler {

    public static void getTranslatedItem(Player p, AnvilInventory inv, AnvilTaskListener task) {
        ItemStack result = inv.getItem(2);
        String text = inv.getRenameText();
        if (result == null || text == null) {
            return;
        }

        // A name that holds a filtered word, in any case, gets no result.
        if (UtilitiCommands.usingFilters()) {
            for (String word : UtilitiCommands.getPlugin().getConfig().getStringList("Filter")) {
                if (text.toLowerCase().contains(word.toLowerCase())) {
                    inv.setItem(2, null);
                    return;
                }
            }
        }

        // Keeping the item's present name keeps its colours.
        ItemStack item = inv.getItem(0);
        String present = item != null && item.hasItemMeta() && item.getItemMeta().hasDisplayName() ? item.getItemMeta().getDisplayName() : null;
        boolean changing = present == null || !text.equals(ChatColor.stripColor(present));

        if (UtilitiCommands.usingPermissions() && (changing || UtilitiCommands.usingPermissionsForNonNameChanges()) && !p.hasPermission("utiliticommands.coloredanvils")) {
            return;
        }

        ItemMeta meta = result.getItemMeta();
        meta.setDisplayName(changing ? ChatColor.translateAlternateColorCodes('&', text) : present);
        result.setItemMeta(meta);
        inv.setItem(2, result);
    }
}
