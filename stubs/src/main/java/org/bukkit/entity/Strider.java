// Stand-in for the Bukkit server API: a strider.
package org.bukkit.entity;

public interface Strider extends Animals {
}
