// Stand-in for the Bukkit server API: a zombie horse.
package org.bukkit.entity;

public interface ZombieHorse extends Animals {
}
