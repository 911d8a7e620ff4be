// Stand-in for the Bukkit server API: an anvil's inventory (slots 0 and 1 in, 2 the result).
package standin;

import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.AnvilInventory;

public final class StandInAnvil extends StandInInventory implements AnvilInventory {
    private String renameText;

    public StandInAnvil() {
        super(InventoryType.ANVIL, 3);
    }

    @Override
    public String getRenameText() {
        return renameText;
    }

    public void setRenameText(String text) {
        this.renameText = text;
    }
}
