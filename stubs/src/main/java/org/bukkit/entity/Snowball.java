// Stand-in for the Bukkit server API: a thrown snowball.
package org.bukkit.entity;

public interface Snowball extends Entity {
}
