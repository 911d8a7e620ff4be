// Stand-in for the Bukkit server API: a bat.
package org.bukkit.entity;

public interface Bat extends Ambient {
}
