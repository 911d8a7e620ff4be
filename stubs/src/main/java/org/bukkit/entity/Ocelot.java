// Stand-in for the Bukkit server API: an ocelot.
package org.bukkit.entity;

public interface Ocelot extends Animals {
}
