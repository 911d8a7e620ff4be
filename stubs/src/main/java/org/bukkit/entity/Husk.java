// Stand-in for the Bukkit server API: a husk, the desert zombie.
package org.bukkit.entity;

public interface Husk extends Zombie {
}
