// Stand-in for the Bukkit server API: a pufferfish.
package org.bukkit.entity;

public interface PufferFish extends WaterMob {
}
