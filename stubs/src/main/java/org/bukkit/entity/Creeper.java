// Stand-in for the Bukkit server API: a creeper.
package org.bukkit.entity;

public interface Creeper extends Monster {
}
