// Stand-in for the Bukkit server API: the built creatures (golems and shulkers).
package org.bukkit.entity;

public interface Golem extends Creature {
}
