// Stand-in for the Bukkit server API: a donkey.
package org.bukkit.entity;

public interface Donkey extends Animals {
}
