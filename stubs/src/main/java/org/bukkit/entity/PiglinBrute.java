// Stand-in for the Bukkit server API: a piglin brute.
package org.bukkit.entity;

public interface PiglinBrute extends Monster {
}
