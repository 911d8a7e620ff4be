// Stand-in for the Bukkit server API: an online player; what they receive is printed as "[Name] text".
package standin;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public final class StandInPlayer implements Player {
    private static final double MAX_HEALTH = 20;

    private final StandInServer server;
    private final String name;
    private final boolean op;
    private final boolean playedBefore;
    private boolean online = true;
    private double health = MAX_HEALTH;
    private int foodLevel = 20;
    private float saturation = 5;
    private int fireTicks;
    private GameMode gameMode = GameMode.SURVIVAL;
    private boolean allowFlight;
    private boolean flying;
    private float flySpeed = 0.1f;
    private float walkSpeed = 0.2f;
    private Location location;
    private final StandInPlayerInventory inventory = new StandInPlayerInventory();
    private final StandInInventory crafting = new StandInInventory(InventoryType.CRAFTING, 5);
    private InventoryView openView;
    private Player killer;
    private EntityDamageEvent lastDamageCause;
    private int teleports;

    StandInPlayer(StandInServer server, String name, boolean op, boolean playedBefore, Location location) {
        this.server = server;
        this.name = name;
        this.op = op;
        this.playedBefore = playedBefore;
        this.location = location;
    }

    @Override
    public void sendMessage(String message) {
        server.print("[" + name + "] ", message);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    // An op has every node; anyone else only those granted with the host's perm line.
    @Override
    public boolean hasPermission(String node) {
        return op || server.isGranted(name, node);
    }

    @Override
    public boolean isOnline() {
        return online;
    }

    void setOffline() {
        online = false;
    }

    @Override
    public boolean hasPlayedBefore() {
        return playedBefore;
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }

    @Override
    public Location getLocation() {
        return location.clone();
    }

    // A location without a world keeps the player's world.
    @Override
    public boolean teleport(Location to) {
        // No PlayerTeleportEvent is fired and true is always returned, whereas Bukkit fires that
        // event and returns false when a listener cancels it.
        location = new Location(to.getWorld() == null ? location.getWorld() : to.getWorld(),
                to.getX(), to.getY(), to.getZ(), to.getYaw(), to.getPitch());
        teleports++;
        return true;
    }

    // How many teleports so far (the host tells a teleport made during a move by it).
    int teleports() {
        return teleports;
    }

    void moveTo(Location to) {
        location = to.clone();
    }

    @Override
    public void remove() {
    }

    @Override
    public int getFireTicks() {
        return fireTicks;
    }

    @Override
    public void setFireTicks(int ticks) {
        fireTicks = ticks;
    }

    @Override
    public EntityDamageEvent getLastDamageCause() {
        return lastDamageCause;
    }

    @Override
    public void damage(double amount) {
        damage(DamageCause.CUSTOM, amount, null);
    }

    // None in creative or spectator; otherwise an EntityDamageEvent, and unless it is cancelled the
    // health drops, and at 0 the player dies (by the killer, if one is given).
    public void damage(DamageCause cause, double amount, Player by) {
        // Creative players take no damage of any cause here, unlike a real server, where void
        // damage still hurts them; the full amount also comes off health with no armour reduction.
        if (gameMode == GameMode.CREATIVE || gameMode == GameMode.SPECTATOR) {
            return;
        }
        EntityDamageEvent event = new EntityDamageEvent(this, cause, amount);
        server.getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            return;
        }
        lastDamageCause = event;
        killer = by;
        health = Math.max(0, health - amount);
        if (health == 0) {
            die();
        }
    }

    // PlayerDeathEvent, its message broadcast unless blank, then a respawn at the world's spawn.
    private void die() {
        String message = killer == null ? name + " died" : name + " was slain by " + killer.getName();
        PlayerDeathEvent event = new PlayerDeathEvent(this, message);
        server.getPluginManager().callEvent(event);
        if (event.getDeathMessage() != null && !event.getDeathMessage().isEmpty()) {
            server.broadcastMessage(event.getDeathMessage());
        }
        // The player respawns at once and no PlayerRespawnEvent is fired, whereas a real player
        // stays dead until the client respawns.
        health = MAX_HEALTH;
        foodLevel = 20;
        saturation = 5;
        fireTicks = 0;
        location = server.world().getSpawnLocation();
        server.print("[host] ", name + " respawned");
    }

    @Override
    public double getHealth() {
        return health;
    }

    @Override
    public void setHealth(double value) {
        if (value < 0 || value > MAX_HEALTH) {
            throw new IllegalArgumentException("Health must be between 0 and " + MAX_HEALTH + " (" + value + ")");
        }
        health = value;
        if (health == 0) {
            die();
        }
    }

    @Override
    public double getMaxHealth() {
        // Always 20, whereas a real player's maximum follows the max-health attribute.
        return MAX_HEALTH;
    }

    @Override
    public Player getKiller() {
        return killer;
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public InventoryView openInventory(Inventory top) {
        closeInventory();
        openView = new StandInView(this, top);
        top.getViewers().add(this);
        return openView;
    }

    @Override
    public InventoryView openWorkbench(Location at, boolean force) {
        // The location and force are ignored; in Bukkit, with force false and no workbench at the
        // location, nothing opens and null is returned.
        return openInventory(new StandInInventory(InventoryType.WORKBENCH, 10));
    }

    // With nothing open, the player's own crafting view.
    @Override
    public InventoryView getOpenInventory() {
        return openView != null ? openView : new StandInView(this, crafting);
    }

    @Override
    public void closeInventory() {
        if (openView != null) {
            openView.getTopInventory().getViewers().remove(this);
            openView = null;
        }
    }

    @Override
    public GameMode getGameMode() {
        return gameMode;
    }

    @Override
    public void setGameMode(GameMode mode) {
        gameMode = mode;
    }

    @Override
    public int getFoodLevel() {
        return foodLevel;
    }

    @Override
    public void setFoodLevel(int value) {
        foodLevel = value;
    }

    @Override
    public float getSaturation() {
        return saturation;
    }

    @Override
    public void setSaturation(float value) {
        saturation = value;
    }

    @Override
    public boolean getAllowFlight() {
        return allowFlight;
    }

    // Taking flight away also stops the player flying.
    @Override
    public void setAllowFlight(boolean flight) {
        allowFlight = flight;
        if (!flight) {
            flying = false;
        }
    }

    @Override
    public boolean isFlying() {
        return flying;
    }

    @Override
    public void setFlying(boolean value) {
        // Bukkit throws IllegalArgumentException when flight is not allowed; this stub sets the
        // flag regardless.
        flying = value;
    }

    @Override
    public float getFlySpeed() {
        return flySpeed;
    }

    @Override
    public void setFlySpeed(float value) {
        flySpeed = value;
    }

    @Override
    public float getWalkSpeed() {
        return walkSpeed;
    }

    @Override
    public void setWalkSpeed(float value) {
        walkSpeed = value;
    }
}
