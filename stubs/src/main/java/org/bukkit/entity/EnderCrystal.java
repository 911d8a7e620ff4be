// Stand-in for the Bukkit server API: an end crystal.
package org.bukkit.entity;

public interface EnderCrystal extends Entity {
}
