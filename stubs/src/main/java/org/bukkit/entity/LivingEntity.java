// Stand-in for the Bukkit server API: an entity that lives.
package org.bukkit.entity;

public interface LivingEntity extends Damageable {
    // The player who killed it last, or null.
    Player getKiller();
}
