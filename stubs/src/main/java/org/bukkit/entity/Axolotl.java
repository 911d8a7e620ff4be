// Stand-in for the Bukkit server API: an axolotl.
package org.bukkit.entity;

public interface Axolotl extends Animals {
}
