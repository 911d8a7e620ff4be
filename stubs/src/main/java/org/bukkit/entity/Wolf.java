// Stand-in for the Bukkit server API: a wolf.
package org.bukkit.entity;

public interface Wolf extends Animals {
}
