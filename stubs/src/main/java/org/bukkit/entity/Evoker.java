// Stand-in for the Bukkit server API: an evoker.
package org.bukkit.entity;

public interface Evoker extends Monster {
}
