/*
 * Clears wear from the held item or, with "all", from every inventory and armour slot. Both paths
 * go through reparar, which resets the damage value on the item's meta and reports whether the
 * item can wear at all. Only the single-item path uses that answer to choose its reply.
 */
package norvovio.utiliticommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;

import norvovio.utiliticommands.UtilitiCommands;

/**
 * Handles /repair (the item in hand) and /repair all (every item in the inventory and the armour).
 */
public class RepairCommand implements CommandExecutor {
    private final UtilitiCommands plugin;

    public RepairCommand(UtilitiCommands plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            Bukkit.getConsoleSender().sendMessage(plugin.nombre + ChatColor.WHITE + " You cannot run this command from the console");
            return false;
        }

        Player jugador = (Player) sender;
        FileConfiguration messages = plugin.getMessages();

        if (!jugador.hasPermission("utiliticommands.repair")) {
            jugador.sendMessage(messages.getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.repair"));
            return true;
        }

        PlayerInventory inventario = jugador.getInventory();

        if (args.length > 0 && args[0].equalsIgnoreCase("all")) {
            // getContents holds null for empty slots, and reparar turns those away. The "all"
            // reply is sent however many items were repaired.
            for (ItemStack item : inventario.getContents()) {
                reparar(item);
            }
            // Meeting the same item in both passes is harmless: once its damage is zero, hasDamage
            // is false and reparar leaves it alone.
            for (ItemStack item : inventario.getArmorContents()) {
                reparar(item);
            }
            jugador.sendMessage(messages.getString("Repair.repaired-all").replace('&', '§'));
            return true;
        }

        if (args.length > 0) {
            // Returning false makes Bukkit show the command's usage text.
            return false;
        }

        ItemStack mano = inventario.getItemInMainHand();
        // An empty hand is reported as such here, before reparar, which would otherwise answer
        // with Repair.cannot-repair.
        if (mano == null || mano.getType() == Material.AIR) {
            jugador.sendMessage(messages.getString("Repair.empty-hand").replace('&', '§'));
            return true;
        }
        if (!reparar(mano)) {
            jugador.sendMessage(messages.getString("Repair.cannot-repair").replace('&', '§'));
            return true;
        }
        jugador.sendMessage(messages.getString("Repair.repaired").replace('&', '§'));
        return true;
    }

    // Takes away all wear; false when the item is empty or doesn't wear (max durability 0).
    private boolean reparar(ItemStack item) {
        // Example: a stone block has max durability 0 and returns false, while an iron pickaxe
        // passes on.
        if (item == null || item.getType().getMaxDurability() == 0) {
            return false;
        }
        ItemMeta meta = item.getItemMeta();
        if (!(meta instanceof Damageable)) {
            return false;
        }
        Damageable desgaste = (Damageable) meta;
        if (desgaste.hasDamage()) {
            desgaste.setDamage(0);
            // The edited meta must be set back on the stack for the repair to take effect.
            item.setItemMeta(meta);
        }
        // An undamaged tool still returns true, so /repair answers Repair.repaired for it.
        return true;
    }
}
