// Stand-in for the Bukkit server API: a shulker.
package org.bukkit.entity;

public interface Shulker extends Golem {
}
