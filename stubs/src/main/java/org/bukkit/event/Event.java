// Stand-in for the Bukkit server API: something that happens, passed to listeners.
package org.bukkit.event;

public abstract class Event {
}
