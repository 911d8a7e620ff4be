// Stand-in for the Bukkit server API: a falling block.
package org.bukkit.entity;

public interface FallingBlock extends Entity {
}
