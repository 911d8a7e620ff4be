// Stand-in for the Bukkit server API: a living entity with its own behaviour, as opposed to a player or an armour stand.
package org.bukkit.entity;

public interface Mob extends LivingEntity {
}
