// Stand-in for the Bukkit server API: an iron golem.
package org.bukkit.entity;

public interface IronGolem extends Golem {
}
