// Stand-in for the Bukkit server API: the one item meta of the stand-in (display name and wear).
package standin;

import org.bukkit.inventory.meta.Damageable;

public final class StandInItemMeta implements Damageable {
    private String displayName;
    private int damage;

    @Override
    public boolean hasDisplayName() {
        return displayName != null;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String name) {
        this.displayName = name;
    }

    @Override
    public boolean hasDamage() {
        return damage > 0;
    }

    @Override
    public int getDamage() {
        return damage;
    }

    @Override
    public void setDamage(int damage) {
        this.damage = damage;
    }

    // True when the meta holds nothing an item would differ by.
    public boolean isEmpty() {
        return displayName == null && damage == 0;
    }

    @Override
    public StandInItemMeta clone() {
        try {
            return (StandInItemMeta) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
