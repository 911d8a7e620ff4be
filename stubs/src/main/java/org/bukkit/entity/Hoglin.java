// Stand-in for the Bukkit server API: a hoglin.
package org.bukkit.entity;

public interface Hoglin extends Animals {
}
