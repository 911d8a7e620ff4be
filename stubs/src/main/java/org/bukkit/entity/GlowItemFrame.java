// Stand-in for the Bukkit server API: a glow item frame.
package org.bukkit.entity;

public interface GlowItemFrame extends ItemFrame {
}
