// Stand-in for the Bukkit server API: a zombie.
package org.bukkit.entity;

public interface Zombie extends Monster {
}
