// Stand-in for the Bukkit server API: a wither skull.
package org.bukkit.entity;

public interface WitherSkull extends Fireball {
}
