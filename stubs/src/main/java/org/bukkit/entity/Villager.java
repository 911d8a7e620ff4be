// Stand-in for the Bukkit server API: a villager.
package org.bukkit.entity;

public interface Villager extends Creature {
}
