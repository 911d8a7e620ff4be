// Stand-in for the Bukkit server API: a blaze.
package org.bukkit.entity;

public interface Blaze extends Monster {
}
