// Stand-in for the Bukkit server API: a thrown egg.
package org.bukkit.entity;

public interface Egg extends Entity {
}
