// Stand-in for the Bukkit server API: a cow.
package org.bukkit.entity;

public interface Cow extends Animals {
}
