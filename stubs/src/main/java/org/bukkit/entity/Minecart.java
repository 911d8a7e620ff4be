// Stand-in for the Bukkit server API: a minecart.
package org.bukkit.entity;

public interface Minecart extends Entity {
}
