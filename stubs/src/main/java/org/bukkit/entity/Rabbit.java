// Stand-in for the Bukkit server API: a rabbit.
package org.bukkit.entity;

public interface Rabbit extends Animals {
}
