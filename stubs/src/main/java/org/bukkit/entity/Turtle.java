// Stand-in for the Bukkit server API: a turtle.
package org.bukkit.entity;

public interface Turtle extends Animals {
}
