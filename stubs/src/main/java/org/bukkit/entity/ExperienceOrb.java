// Stand-in for the Bukkit server API: an experience orb.
package org.bukkit.entity;

public interface ExperienceOrb extends Entity {
}
