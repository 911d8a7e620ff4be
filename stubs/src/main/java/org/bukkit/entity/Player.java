// Stand-in for the Bukkit server API: a player who is online.
package org.bukkit.entity;

public interface Player extends HumanEntity {
    String getDisplayName();

    boolean isOnline();

    boolean hasPlayedBefore();

    boolean getAllowFlight();

    void setAllowFlight(boolean flight);

    boolean isFlying();

    void setFlying(boolean value);

    float getFlySpeed();

    void setFlySpeed(float value);

    float getWalkSpeed();

    void setWalkSpeed(float value);
}
