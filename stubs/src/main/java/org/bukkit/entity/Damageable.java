// Stand-in for the Bukkit server API: an entity that has health and can be hurt.
package org.bukkit.entity;

public interface Damageable extends Entity {
    void damage(double amount);

    double getHealth();

    void setHealth(double health);

    double getMaxHealth();
}
