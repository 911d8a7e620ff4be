// Stand-in for the Bukkit server API: a tropical fish.
package org.bukkit.entity;

public interface TropicalFish extends WaterMob {
}
