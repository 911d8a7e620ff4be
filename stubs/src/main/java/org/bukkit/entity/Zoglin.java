// Stand-in for the Bukkit server API: a zoglin.
package org.bukkit.entity;

public interface Zoglin extends Monster {
}
