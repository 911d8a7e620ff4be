// Stand-in for the Bukkit server API: a sheep.
package org.bukkit.entity;

public interface Sheep extends Animals {
}
