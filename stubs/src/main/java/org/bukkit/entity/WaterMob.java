// Stand-in for the Bukkit server API: a creature that lives in water.
package org.bukkit.entity;

public interface WaterMob extends Creature {
}
