// Stand-in for the Bukkit server API: a goat.
package org.bukkit.entity;

public interface Goat extends Animals {
}
