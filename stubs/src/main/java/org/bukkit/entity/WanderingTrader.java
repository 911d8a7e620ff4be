// Stand-in for the Bukkit server API: a wandering trader.
package org.bukkit.entity;

public interface WanderingTrader extends Creature {
}
