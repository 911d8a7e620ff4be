// Stand-in for the Bukkit server API: the example host, which runs the plug-in in the stand-in server line by line.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;

public final class ExampleHost {
    private final StandInServer server;
    private final PrintStream out;

    private ExampleHost(StandInServer server, PrintStream out) {
        this.server = server;
        this.out = out;
    }

    // The server folder is server/ in the working directory; lines come from standard input.
    public static void main(String[] args) {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        run(new File("server"), new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)), out);
    }

    // Loads the plug-in on the classpath into a server kept in serverFolder, performs each line of
    // in until "stop" or the end, then disables the plug-in.
    public static void run(File serverFolder, BufferedReader in, PrintStream out) {
        try {
            // bStats sends nothing while its config says so.
            File bStats = new File(serverFolder, "plugins/bStats/config.yml");
            bStats.getParentFile().mkdirs();
            Files.writeString(bStats.toPath(), "enabled: false\n");
            StandInServer server = new StandInServer(serverFolder, out);
            Bukkit.setServer(server);
            try {
                server.loadPlugin();
            } catch (IOException | ReflectiveOperationException | RuntimeException e) {
                server.getConsoleSender().sendMessage("Could not load the plug-in");
                server.printTrace(e);
            }
            ExampleHost host = new ExampleHost(server, out);
            String line;
            while ((line = in.readLine()) != null) {
                line = line.stripLeading();
                if (line.isBlank() || line.startsWith("#")) {
                    continue;
                }
                if (line.strip().equals("stop")) {
                    break;
                }
                try {
                    host.perform(line);
                } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
                    host.say("cannot read: " + line);
                }
            }
            server.stop();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void say(String text) {
        out.println("[host] " + text);
    }

    private void perform(String line) throws IOException {
        String[] words = line.split(" ");
        switch (words[0]) {
            case "join" -> {
                if (server.join(words[1], words.length > 2 && words[2].equalsIgnoreCase("op")) == null) {
                    say(words[1] + " is already online");
                }
            }
            case "quit" -> {
                StandInPlayer player = player(words[1]);
                if (player != null) {
                    server.quit(player);
                }
            }
            case "console" -> command(server.getConsoleSender(), line.substring(line.indexOf(' ') + 1));
            case "tab" -> tab(words[1], line.split(" ", 3)[2]);
            case "perm" -> server.grant(words[1], words[2]);
            case "move" -> move(words[1], Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
            case "break" -> block(words[1], true);
            case "place" -> block(words[1], false);
            case "damage" -> damage(words[1], DamageCause.valueOf(words[2].toUpperCase()), Double.parseDouble(words[3]),
                    words.length > 4 ? words[4] : null);
            case "spawn" -> spawn(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 1);
            case "world" -> world();
            case "give" -> give(words[1], words[2], words.length > 3 ? Integer.parseInt(words[3]) : 0);
            case "anvil" -> anvil(words[1], line.split(" ", 3)[2]);
            case "take" -> take(words[1]);
            case "wait" -> server.getScheduler().advance(Math.round(Double.parseDouble(words[1]) * 20));
            case "look" -> look(words[1]);
            default -> {
                String rest = line.split(" ", 2)[1];
                StandInPlayer player = player(words[0]);
                if (player == null) {
                    return;
                }
                if (rest.startsWith("/")) {
                    command(player, rest);
                } else {
                    chat(player, rest);
                }
            }
        }
    }

    private StandInPlayer player(String name) {
        StandInPlayer player = (StandInPlayer) server.getPlayerExact(name);
        if (player == null) {
            say(name + " is not online");
        }
        return player;
    }

    private void command(CommandSender sender, String typed) {
        if (!typed.startsWith("/")) {
            throw new IllegalArgumentException("no slash");
        }
        server.dispatchCommand(sender, typed.substring(1));
    }

    private void tab(String name, String typed) {
        CommandSender sender = name.equalsIgnoreCase("console") ? server.getConsoleSender() : player(name);
        if (sender == null) {
            return;
        }
        if (!typed.startsWith("/")) {
            throw new IllegalArgumentException("no slash");
        }
        say("completions: " + String.join(", ", server.tabComplete(sender, typed.substring(1))));
    }

    // AsyncPlayerChatEvent, then PlayerChatEvent; the line goes to everyone if neither is cancelled.
    private void chat(StandInPlayer player, String text) {
        AsyncPlayerChatEvent first = new AsyncPlayerChatEvent(player, text);
        server.getPluginManager().callEvent(first);
        if (first.isCancelled()) {
            return;
        }
        PlayerChatEvent second = new PlayerChatEvent(player, first.getMessage());
        server.getPluginManager().callEvent(second);
        if (!second.isCancelled()) {
            // The line is always "<name> message" here, whereas a real server builds it from the
            // event's format and sends it only to the event's recipients.
            server.broadcastMessage("<" + player.getDisplayName() + "> " + second.getMessage());
        }
    }

    // A teleport made by a listener during the move wins over the move.
    private void move(String name, double x, double y, double z) {
        StandInPlayer player = player(name);
        if (player == null) {
            return;
        }
        Location from = player.getLocation();
        Location to = new Location(from.getWorld(), x, y, z, from.getYaw(), from.getPitch());
        int teleports = player.teleports();
        PlayerMoveEvent event = new PlayerMoveEvent(player, from, to);
        server.getPluginManager().callEvent(event);
        if (event.isCancelled() || player.teleports() != teleports) {
            say(name + " could not move and is at " + where(player.getLocation()));
        } else {
            player.moveTo(event.getTo());
            say(name + " moved to " + where(player.getLocation()));
        }
    }

    private void block(String name, boolean breaking) {
        StandInPlayer player = player(name);
        if (player == null) {
            return;
        }
        if (breaking) {
            BlockBreakEvent event = new BlockBreakEvent(player);
            server.getPluginManager().callEvent(event);
            say(name + (event.isCancelled() ? " could not break" : " broke a block"));
        } else {
            BlockPlaceEvent event = new BlockPlaceEvent(player);
            server.getPluginManager().callEvent(event);
            say(name + (event.isCancelled() ? " could not place" : " placed a block"));
        }
    }

    private void damage(String name, DamageCause cause, double amount, String killerName) {
        StandInPlayer player = player(name);
        Player killer = killerName == null ? null : player(killerName);
        if (player == null || (killerName != null && killer == null)) {
            return;
        }
        player.damage(cause, amount, killer);
        say(name + " health: " + number(player.getHealth()));
    }

    private void spawn(String kindName, int count) {
        Class<? extends Entity> kind = Entities.kind(kindName);
        if (kind == null) {
            say("unknown kind " + kindName);
            return;
        }
        for (int i = 0; i < count; i++) {
            server.world().spawn(kind);
        }
        say("spawned " + count + " " + kind.getSimpleName());
    }

    // The world's entities counted by kind, players included.
    private void world() {
        Map<String, Integer> counts = new TreeMap<>();
        for (Entity entity : server.world().getEntities()) {
            counts.merge(entity instanceof Player ? "Player" : entity.getName(), 1, Integer::sum);
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Integer> count : counts.entrySet()) {
            text.append(text.length() == 0 ? "" : ", ").append(count.getKey()).append('=').append(count.getValue());
        }
        say("world: " + (text.length() == 0 ? "empty" : text));
    }

    private void give(String name, String materialName, int wear) {
        StandInPlayer player = player(name);
        Material material = Material.matchMaterial(materialName);
        if (player == null) {
            return;
        }
        if (material == null) {
            say("unknown material " + materialName);
            return;
        }
        ItemStack item = new ItemStack(material);
        if (wear != 0 && !material.isAir()) {
            Damageable meta = (Damageable) item.getItemMeta();
            meta.setDamage(wear);
            item.setItemMeta(meta);
        }
        player.getInventory().setItemInMainHand(item);
    }

    // Opens an anvil, puts the held item in slot 0 (a click), types the text, and the anvil offers
    // a copy named so in slot 2; then 4 ticks pass so the plug-in's tasks run.
    private void anvil(String name, String text) {
        StandInPlayer player = player(name);
        if (player == null) {
            return;
        }
        StandInAnvil anvil = new StandInAnvil();
        InventoryView view = player.openInventory(anvil);
        ItemStack held = player.getInventory().getItemInMainHand();
        ItemStack item = held.getType().isAir() ? null : held;
        InventoryClickEvent click = new InventoryClickEvent(view);
        server.getPluginManager().callEvent(click);
        if (!click.isCancelled() && item != null) {
            anvil.setItem(0, item);
            player.getInventory().setItemInMainHand(null);
        }
        anvil.setRenameText(text);
        // No PrepareAnvilEvent is fired and no level cost is set, so a plug-in sees only the
        // click, whereas a real server fires PrepareAnvilEvent to let listeners change the result.
        if (anvil.getItem(0) != null) {
            ItemStack result = anvil.getItem(0).clone();
            ItemMeta meta = result.getItemMeta();
            meta.setDisplayName(text);
            result.setItemMeta(meta);
            anvil.setItem(2, result);
        }
        server.getScheduler().advance(4);
        ItemStack result = anvil.getItem(2);
        say("anvil result: " + (result == null ? "none" : shownName(result)));
    }

    // Takes the anvil's result into the hand (a click on slot 2), empties the anvil and closes it.
    private void take(String name) {
        StandInPlayer player = player(name);
        if (player == null) {
            return;
        }
        InventoryView view = player.getOpenInventory();
        if (!(view.getTopInventory() instanceof StandInAnvil) || view.getTopInventory().getItem(2) == null) {
            say("nothing to take");
            return;
        }
        StandInAnvil anvil = (StandInAnvil) view.getTopInventory();
        ItemStack result = anvil.getItem(2);
        InventoryClickEvent click = new InventoryClickEvent(view);
        server.getPluginManager().callEvent(click);
        if (click.isCancelled()) {
            say(name + " could not take");
            return;
        }
        player.getInventory().setItemInMainHand(result);
        // Every slot is emptied and the view closed here, whereas on a real server the anvil view
        // stays open after the result is taken.
        for (int slot = 0; slot < anvil.getSize(); slot++) {
            anvil.setItem(slot, null);
        }
        player.closeInventory();
        say(name + " took " + shownName(result));
    }

    private void look(String name) {
        StandInPlayer player = player(name);
        if (player == null) {
            return;
        }
        say(name + " health: " + number(player.getHealth()) + ", food: " + player.getFoodLevel()
                + ", saturation: " + number(player.getSaturation()));
        say(name + " game mode: " + player.getGameMode() + ", allow flight: " + player.getAllowFlight()
                + ", flying: " + player.isFlying() + ", fly speed: " + number(player.getFlySpeed())
                + ", walk speed: " + number(player.getWalkSpeed()));
        say(name + " is in " + player.getWorld().getName() + " at " + where(player.getLocation()));
        ItemStack hand = player.getInventory().getItemInMainHand();
        if (hand.getType().isAir()) {
            say(name + " holds nothing");
        } else {
            ItemMeta meta = hand.getItemMeta();
            say(name + " holds " + hand.getType() + ", name: " + (meta.hasDisplayName() ? meta.getDisplayName() : "none")
                    + ", wear: " + ((Damageable) meta).getDamage());
        }
        InventoryType open = player.getOpenInventory().getType();
        say(name + " open inventory: " + (open == InventoryType.CRAFTING ? "none" : open));
    }

    private static String shownName(ItemStack item) {
        ItemMeta meta = item.getItemMeta();
        return meta.hasDisplayName() ? meta.getDisplayName() : item.getType().name();
    }

    private static String where(Location location) {
        return number(location.getX()) + " " + number(location.getY()) + " " + number(location.getZ());
    }

    // 20.0 as 20, 0.1f as 0.1.
    private static String number(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    private static String number(float value) {
        return new BigDecimal(Float.toString(value)).stripTrailingZeros().toPlainString();
    }
}
