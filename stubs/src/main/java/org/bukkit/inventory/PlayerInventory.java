// Stand-in for the Bukkit server API: a player's inventory, with armour and the hand.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
    // Never null: an empty hand holds AIR.
    ItemStack getItemInMainHand();

    void setItemInMainHand(ItemStack item);

    ItemStack[] getArmorContents();
}
