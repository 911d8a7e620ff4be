// Stand-in for the Bukkit server API: a guardian.
package org.bukkit.entity;

public interface Guardian extends Monster {
}
