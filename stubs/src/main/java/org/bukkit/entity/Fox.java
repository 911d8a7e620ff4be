// Stand-in for the Bukkit server API: a fox.
package org.bukkit.entity;

public interface Fox extends Animals {
}
