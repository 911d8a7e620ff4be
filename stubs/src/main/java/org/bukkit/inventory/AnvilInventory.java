// Stand-in for the Bukkit server API: an anvil's slots (0 and 1 in, 2 the result) and the typed name.
package org.bukkit.inventory;

public interface AnvilInventory extends Inventory {
    String getRenameText();
}
