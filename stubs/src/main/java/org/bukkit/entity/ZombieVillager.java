// Stand-in for the Bukkit server API: a zombie villager.
package org.bukkit.entity;

public interface ZombieVillager extends Zombie {
}
