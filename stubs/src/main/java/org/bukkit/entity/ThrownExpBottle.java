// Stand-in for the Bukkit server API: a thrown bottle of experience.
package org.bukkit.entity;

public interface ThrownExpBottle extends Entity {
}
