// Stand-in for the Bukkit server API: a horse.
package org.bukkit.entity;

public interface Horse extends Animals {
}
