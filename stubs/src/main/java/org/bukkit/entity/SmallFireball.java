// Stand-in for the Bukkit server API: a small fireball.
package org.bukkit.entity;

public interface SmallFireball extends Fireball {
}
