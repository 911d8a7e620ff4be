// Stand-in for the Bukkit server API: a pig.
package org.bukkit.entity;

public interface Pig extends Animals {
}
