// Stand-in for the Bukkit server API: an item frame.
package org.bukkit.entity;

public interface ItemFrame extends Entity {
}
