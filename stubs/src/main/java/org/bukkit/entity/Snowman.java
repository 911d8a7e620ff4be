// Stand-in for the Bukkit server API: a snow golem.
package org.bukkit.entity;

public interface Snowman extends Golem {
}
