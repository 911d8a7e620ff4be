// Stand-in for the Bukkit server API: a cave spider.
package org.bukkit.entity;

public interface CaveSpider extends Spider {
}
