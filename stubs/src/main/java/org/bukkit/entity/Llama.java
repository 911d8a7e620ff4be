// Stand-in for the Bukkit server API: a llama.
package org.bukkit.entity;

public interface Llama extends Animals {
}
