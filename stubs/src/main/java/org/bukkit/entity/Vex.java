// Stand-in for the Bukkit server API: a vex.
package org.bukkit.entity;

public interface Vex extends Monster {
}
