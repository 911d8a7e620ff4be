// Stand-in for the Bukkit server API: a zombified piglin.
package org.bukkit.entity;

public interface PigZombie extends Zombie {
}
