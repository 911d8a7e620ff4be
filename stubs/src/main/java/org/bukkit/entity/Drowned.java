// Stand-in for the Bukkit server API: a drowned, the water zombie.
package org.bukkit.entity;

public interface Drowned extends Zombie {
}
