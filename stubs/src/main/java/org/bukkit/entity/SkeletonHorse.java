// Stand-in for the Bukkit server API: a skeleton horse.
package org.bukkit.entity;

public interface SkeletonHorse extends Animals {
}
