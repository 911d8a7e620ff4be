// Stand-in for the Bukkit server API: a mob that walks about on its own.
package org.bukkit.entity;

public interface Creature extends Mob {
}
