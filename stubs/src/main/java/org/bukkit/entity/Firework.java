// Stand-in for the Bukkit server API: a firework rocket.
package org.bukkit.entity;

public interface Firework extends Entity {
}
