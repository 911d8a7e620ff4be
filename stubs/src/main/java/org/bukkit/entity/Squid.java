// Stand-in for the Bukkit server API: a squid.
package org.bukkit.entity;

public interface Squid extends WaterMob {
}
