// Stand-in for the Bukkit server API: an arrow in flight or stuck in a block.
package org.bukkit.entity;

public interface Arrow extends Entity {
}
