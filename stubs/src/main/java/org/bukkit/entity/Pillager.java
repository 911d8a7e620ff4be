// Stand-in for the Bukkit server API: a pillager.
package org.bukkit.entity;

public interface Pillager extends Monster {
}
