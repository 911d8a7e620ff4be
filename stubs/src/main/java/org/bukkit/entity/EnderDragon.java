// Stand-in for the Bukkit server API: the ender dragon.
package org.bukkit.entity;

public interface EnderDragon extends Mob {
}
