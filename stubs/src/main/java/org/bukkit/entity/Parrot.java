// Stand-in for the Bukkit server API: a parrot.
package org.bukkit.entity;

public interface Parrot extends Animals {
}
