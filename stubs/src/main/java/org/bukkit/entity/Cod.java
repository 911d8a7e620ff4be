// Stand-in for the Bukkit server API: a cod.
package org.bukkit.entity;

public interface Cod extends WaterMob {
}
