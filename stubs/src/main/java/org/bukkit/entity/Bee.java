// Stand-in for the Bukkit server API: a bee.
package org.bukkit.entity;

public interface Bee extends Animals {
}
