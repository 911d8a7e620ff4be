// Stand-in for the Bukkit server API: the kinds of inventory.
package org.bukkit.event.inventory;

public enum InventoryType {
    PLAYER, CRAFTING, WORKBENCH, ANVIL
}
