// Stand-in for the Bukkit server API: a chicken.
package org.bukkit.entity;

public interface Chicken extends Animals {
}
