// Stand-in for the Bukkit server API: a glow squid.
package org.bukkit.entity;

public interface GlowSquid extends Squid {
}
