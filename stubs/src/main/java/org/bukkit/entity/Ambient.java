// Stand-in for the Bukkit server API: a harmless background mob (bats).
package org.bukkit.entity;

public interface Ambient extends Mob {
}
