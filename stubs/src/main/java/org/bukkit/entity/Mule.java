// Stand-in for the Bukkit server API: a mule.
package org.bukkit.entity;

public interface Mule extends Animals {
}
