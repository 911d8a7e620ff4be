// Stand-in for the Bukkit server API: an elder guardian.
package org.bukkit.entity;

public interface ElderGuardian extends Guardian {
}
