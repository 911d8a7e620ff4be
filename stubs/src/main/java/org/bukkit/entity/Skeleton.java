// Stand-in for the Bukkit server API: a skeleton.
package org.bukkit.entity;

public interface Skeleton extends Monster {
}
