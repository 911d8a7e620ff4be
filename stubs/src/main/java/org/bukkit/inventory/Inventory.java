// Stand-in for the Bukkit server API: numbered slots holding items.
package org.bukkit.inventory;

import java.util.List;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;

public interface Inventory {
    int getSize();

    // null for an empty slot.
    ItemStack getItem(int index);

    void setItem(int index, ItemStack item);

    ItemStack[] getContents();

    List<HumanEntity> getViewers();

    InventoryType getType();
}
