// Stand-in for the Bukkit server API: a dolphin.
package org.bukkit.entity;

public interface Dolphin extends WaterMob {
}
