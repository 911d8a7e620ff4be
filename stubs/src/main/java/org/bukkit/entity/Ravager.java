// Stand-in for the Bukkit server API: a ravager.
package org.bukkit.entity;

public interface Ravager extends Monster {
}
