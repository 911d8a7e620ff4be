// Stand-in for the Bukkit server API: a thrown ender pearl.
package org.bukkit.entity;

public interface EnderPearl extends Entity {
}
