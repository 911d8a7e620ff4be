// Stand-in for the Bukkit server API: a phantom.
package org.bukkit.entity;

public interface Phantom extends Mob {
}
