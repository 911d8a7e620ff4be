// Stand-in for the Bukkit server API: a silverfish.
package org.bukkit.entity;

public interface Silverfish extends Monster {
}
