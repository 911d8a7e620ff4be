// Stand-in for the Bukkit server API: a mooshroom.
package org.bukkit.entity;

public interface MushroomCow extends Cow {
}
