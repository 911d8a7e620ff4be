// Stand-in for the Bukkit server API: a painting.
package org.bukkit.entity;

public interface Painting extends Entity {
}
