// Stand-in for the Bukkit server API: the animals.
package org.bukkit.entity;

public interface Animals extends Creature {
}
