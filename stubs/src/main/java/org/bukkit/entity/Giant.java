// Stand-in for the Bukkit server API: a giant zombie.
package org.bukkit.entity;

public interface Giant extends Monster {
}
