// Stand-in for the Bukkit server API: a boat.
package org.bukkit.entity;

public interface Boat extends Entity {
}
