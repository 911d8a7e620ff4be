// Stand-in for the Bukkit server API: a salmon.
package org.bukkit.entity;

public interface Salmon extends WaterMob {
}
