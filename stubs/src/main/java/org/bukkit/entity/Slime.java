// Stand-in for the Bukkit server API: a slime.
package org.bukkit.entity;

public interface Slime extends Mob {
}
