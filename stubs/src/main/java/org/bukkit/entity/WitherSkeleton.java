// Stand-in for the Bukkit server API: a wither skeleton.
package org.bukkit.entity;

public interface WitherSkeleton extends Skeleton {
}
