// Stand-in for the Bukkit server API: a stray, the frozen skeleton.
package org.bukkit.entity;

public interface Stray extends Skeleton {
}
