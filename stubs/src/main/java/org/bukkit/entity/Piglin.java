// Stand-in for the Bukkit server API: a piglin.
package org.bukkit.entity;

public interface Piglin extends Monster {
}
