// Stand-in for the Bukkit server API: a vindicator.
package org.bukkit.entity;

public interface Vindicator extends Monster {
}
