// Stand-in for the Bukkit server API: the hostile creatures.
package org.bukkit.entity;

public interface Monster extends Creature {
}
