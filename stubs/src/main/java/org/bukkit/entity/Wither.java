// Stand-in for the Bukkit server API: the wither.
package org.bukkit.entity;

public interface Wither extends Monster {
}
