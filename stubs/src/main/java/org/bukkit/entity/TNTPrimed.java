// Stand-in for the Bukkit server API: a primed TNT block.
package org.bukkit.entity;

public interface TNTPrimed extends Entity {
}
