// Stand-in for the Bukkit server API: a witch.
package org.bukkit.entity;

public interface Witch extends Monster {
}
