// Stand-in for the Bukkit server API: a fishing bobber.
package org.bukkit.entity;

public interface FishHook extends Entity {
}
