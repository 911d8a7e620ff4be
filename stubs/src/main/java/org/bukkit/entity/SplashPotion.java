// Stand-in for the Bukkit server API: a thrown splash potion.
package org.bukkit.entity;

public interface SplashPotion extends Entity {
}
