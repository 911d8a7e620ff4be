/*
 * The player commands run through a host session fed from an in-memory line list. Two extra script
 * lines set up state the host's own lines cannot: a hurt, burning player, and worn items in an
 * inventory slot and an armour slot. Each test reads the whole output, usually with § codes
 * stripped. Some tests also inspect the Bukkit player objects after the session returns. Small
 * helpers count substrings, pick one receiver's lines and read item wear.
 */
package norvovio.utiliticommands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ExampleHost;

/** Jobs 8 to 19: the commands a player runs on himself or another player. */
class PlayerCommandsTest {

    @TempDir
    File server;

    @Test
    void chatClearPushesTheChatAwayForEveryone() {
        String out = run("join Alex op", "join Bob", "Bob hello", "Alex /chat clear", "Alex /chat");

        // Clearing sends 150 blank lines to every player, counted here for the one who chatted
        // before.
        assertEquals(150, count(out, "[Bob] \n"), out);
        // A bare /chat gets the usage line.
        assertTrue(out.contains("[Alex] The chat has been cleared.\n[Alex] /chat clear"), out);
    }

    @Test
    void repairTakesTheWearAwayFromTheHandOrFromEverything() {
        // The steps cover an empty hand, dirt that cannot wear, a sword with wear 100 in hand, and
        // /repair all after stash has put worn items in slots 20 and 38.
        String out = run("join Alex op", "Alex /repair", "give Alex DIRT", "Alex /repair",
                "give Alex DIAMOND_SWORD 100", "Alex /repair", "look Alex",
                "give Alex IRON_SWORD 50", "stash Alex", "Alex /repair all", "look Alex");

        assertTrue(out.contains("[Alex] You have nothing in your hand."), out);
        assertTrue(out.contains("[Alex] This item cannot be repaired."), out);
        assertTrue(out.contains("[Alex] The item in your hand has been repaired."), out);
        assertTrue(out.contains("holds DIAMOND_SWORD, name: none, wear: 0"), out);
        assertTrue(out.contains("[Alex] All your items have been repaired."), out);
        assertTrue(out.contains("holds IRON_SWORD, name: none, wear: 0"), out);
        // Slots 20 and 38 hold stash's sword and chestplate. Both read 0, so repair all reaches
        // the main inventory and the armour, not only the hand.
        Player alex = Bukkit.getPlayerExact("Alex");
        assertEquals(0, wear(alex.getInventory().getItem(20)));
        assertEquals(0, wear(alex.getInventory().getItem(38)));
    }

    @Test
    void healGivesFullHealthAndPutsTheFireOut() {
        String out = run("join Alex op", "join Bob", "hurt Alex", "hurt Bob", "Alex /heal", "Alex /heal Bob",
                "look Alex", "look Bob");

        assertTrue(out.contains("[Alex] You have been healed.\n[Bob] You have been healed.\n[Alex] You healed Bob."), out);
        // Heal sets health to 20 and puts out the fire, but food stays at the 2 that hurt set.
        assertTrue(out.contains("Alex health: 20, food: 2,"), out);
        assertTrue(out.contains("Bob health: 20, food: 2,"), out);
        assertEquals(0, Bukkit.getPlayerExact("Alex").getFireTicks());
        assertEquals(0, Bukkit.getPlayerExact("Bob").getFireTicks());
    }

    @Test
    void feedFillsFoodAndSaturation() {
        String out = run("join Alex op", "join Bob", "hurt Alex", "hurt Bob", "Alex /feed", "Alex /feed Bob",
                "look Alex", "look Bob");

        assertTrue(out.contains("[Alex] You have been fed.\n[Bob] You have been fed.\n[Alex] You fed Bob."), out);
        // Feed fills food and saturation to 20 but leaves health at 5.
        assertTrue(out.contains("Alex health: 5, food: 20, saturation: 20"), out);
        assertTrue(out.contains("Bob health: 5, food: 20, saturation: 20"), out);
    }

    @Test
    void workbenchAndWbOpenACraftingTable() {
        String out = run("join Alex op", "join Bob op", "Alex /workbench", "Bob /wb", "look Alex", "look Bob");

        assertTrue(out.contains("Alex open inventory: WORKBENCH"), out);
        assertTrue(out.contains("Bob open inventory: WORKBENCH"), out);
    }

    @Test
    void staffChatReachesTheStaffAndTheConsoleOnly() {
        String out = run("join Alex op", "join Bob", "join Cat", "perm Cat utiliticommands.staffchat",
                "Alex /staffchat hello staff", "Cat /sc hi", "Cat /sc");

        // The op, the holder of the node and the console all receive staff chat. The plain player
        // gets none.
        for (String who : new String[] {"Alex", "Cat", "console"}) {
            assertTrue(out.contains("[" + who + "] [Staff] Alex: hello staff"), out);
            assertTrue(out.contains("[" + who + "] [Staff] Cat: hi"), out);
        }
        assertFalse(out.contains("[Bob] [Staff]"), out);
        // /sc with no message gets the usage line.
        assertTrue(out.contains("[Cat] /staffchat <message>"), out);
    }

    @Test
    void colorsAndFormatsAreEachWrittenInTheirOwnCode() {
        String out = raw("join Alex op", "join Bob op", "Alex /colors", "Bob /formats");

        // A match is a line showing a code in its own colour, §x then &x with the same character.
        // Split with limit -1 gives count plus one pieces, so the tests expect 16 colours and 5
        // formats.
        assertEquals(16, out.split("\\[Alex\\] §(.)&\\1 ", -1).length - 1, out);
        assertEquals(5, out.split("\\[Bob\\] §(.)&\\1 ", -1).length - 1, out);
        assertTrue(out.contains("[Alex] §a&a green\n"), out);
        assertTrue(out.contains("[Bob] §l&l bold\n"), out);
    }

    @Test
    void invseeOpensTheOtherPlayersInventory() {
        String out = run("join Alex op", "join Bob", "Alex /invsee", "Alex /invsee Bob", "look Alex");

        assertTrue(out.contains("[Alex] /invsee <player>"), out);
        assertTrue(out.contains("Alex open inventory: PLAYER"), out);
        // The top inventory of the viewer's open view is the target's own inventory object.
        assertSame(Bukkit.getPlayerExact("Bob").getInventory(), Bukkit.getPlayerExact("Alex").getOpenInventory().getTopInventory());
    }

    @Test
    void gmSetsTheModeByNameOrNumber() {
        // Numbers map to modes: 2 is adventure and 3 is spectator. "hardcore" and 4 are rejected,
        // and a bare /gm gets usage.
        String out = run("join Alex op", "join Bob", "Alex /gm creative", "look Alex", "Alex /gm 2", "look Alex",
                "Alex /gm 3 Bob", "look Bob", "Alex /gm hardcore", "Alex /gm 4", "Alex /gm");

        assertTrue(out.contains("[Alex] Game mode set to creative."), out);
        assertTrue(out.contains("Alex game mode: CREATIVE"), out);
        assertTrue(out.contains("Alex game mode: ADVENTURE"), out);
        assertTrue(out.contains("[Bob] Game mode set to spectator.\n[Alex] Game mode of Bob set to spectator."), out);
        assertTrue(out.contains("Bob game mode: SPECTATOR"), out);
        assertTrue(out.contains("[Alex] Unknown game mode hardcore."), out);
        assertTrue(out.contains("[Alex] Unknown game mode 4."), out);
        assertTrue(out.contains("[Alex] /gm <mode> [player]"), out);
    }

    @Test
    void flySwitchesFlightAndSaysWhich() {
        String out = run("join Alex op", "join Bob", "Alex /fly", "look Alex", "Alex /fly", "look Alex", "Alex /fly Bob", "look Bob");

        // Each toggle reply comes right before the host's look line, which shows the mode still
        // survival.
        assertTrue(out.contains("[Alex] You can fly now.\n[host] Alex health"), out);
        assertTrue(out.contains("Alex game mode: SURVIVAL, allow flight: true"), out);
        assertTrue(out.contains("[Alex] You can no longer fly.\n[host] Alex health"), out);
        assertTrue(out.contains("Alex game mode: SURVIVAL, allow flight: false"), out);
        assertTrue(out.contains("[Bob] You can fly now.\n[Alex] Bob can fly now."), out);
        assertTrue(out.contains("Bob game mode: SURVIVAL, allow flight: true"), out);
    }

    @Test
    void flySpeedAndWalkSpeedTakeZeroToOneOnly() {
        // Out-of-range values (2 and -0.5), the word "fast" and a missing value each get the same
        // reply, four in all.
        String out = run("join Alex op", "Alex /flyspeed 0.5", "Alex /walkspeed 1", "Alex /flyspeed 2", "Alex /flyspeed fast",
                "Alex /walkspeed -0.5", "Alex /walkspeed", "look Alex");

        assertTrue(out.contains("[Alex] Fly speed set to 0.5."), out);
        assertTrue(out.contains("[Alex] Walk speed set to 1.0."), out);
        assertEquals(4, count(out, "[Alex] Give a speed from 0 to 1."), out);
        // look prints the walk speed as 1 where the reply said 1.0.
        assertTrue(out.contains("fly speed: 0.5, walk speed: 1\n"), out);
    }

    @Test
    void theConsoleIsRefusedWhereAPlayerIsNeededButMayActOnAPlayer() {
        String out = run("join Alex", "console /chat clear", "console /repair", "console /heal", "console /feed",
                "console /workbench", "console /sc hi", "console /colors", "console /formats", "console /invsee Alex",
                "console /gm 1", "console /fly", "console /flyspeed 1", "console /walkspeed 1",
                "console /heal Alex", "console /feed Alex", "console /fly Alex", "console /gm 1 Alex");

        // Thirteen commands need a player sender. The four given a target name act on that player
        // and report back to the console.
        assertEquals(13, count(out, "[console] [UtilitiCommands] You cannot run this command from the console"), out);
        assertTrue(out.contains("[Alex] You have been healed.\n[console] You healed Alex."), out);
        assertTrue(out.contains("[Alex] You have been fed.\n[console] You fed Alex."), out);
        assertTrue(out.contains("[Alex] You can fly now.\n[console] Alex can fly now."), out);
        assertTrue(out.contains("[Alex] Game mode set to creative.\n[console] Game mode of Alex set to creative."), out);
    }

    @Test
    void aNonOpWithoutTheNodeIsDeniedNamingIt() {
        String out = run("join Alex op", "join Bob", "Bob /chat clear", "Bob /repair", "Bob /heal", "Bob /feed", "Bob /wb",
                "Bob /sc hi", "Bob /colors", "Bob /formats", "Bob /invsee Alex", "Bob /gm 1", "Bob /fly", "Bob /flyspeed 1",
                "Bob /walkspeed 1", "perm Bob utiliticommands.heal", "perm Bob utiliticommands.feed",
                "perm Bob utiliticommands.fly", "perm Bob utiliticommands.gm", "Bob /heal Alex", "Bob /feed Alex",
                "Bob /fly Alex", "Bob /gm 1 Alex", "Bob /heal");

        // Only the clearchat denial carries the plugin prefix, and its node is clearchat, not
        // chat. Once the base nodes are granted, acting on another player needs the .other node,
        // while Bob's own /heal works.
        List<String> expected = new ArrayList<>(List.of("[Bob] [UtilitiCommands] You do not have permission (utiliticommands.clearchat)"));
        for (String node : "repair heal feed workbench staffchat colors formats invsee gm fly flyspeed walkspeed heal.other feed.other fly.other gm.other".split(" ")) {
            expected.add("[Bob] You do not have permission (utiliticommands." + node + ")");
        }
        expected.add("[Bob] You have been healed.");
        // The op receives nothing apart from join messages, which lines filters out.
        assertEquals(expected, lines(out, "[Bob] "));
        assertEquals(List.of(), lines(out, "[Alex] "));
    }

    @Test
    void typingMistakesAreAnsweredAndNeverThrow() {
        // Unknown names, wrong subcommands, a fractional mode, NaN, 1e999 (which parses to
        // infinity) and a comma decimal must each get an answer.
        String out = run("join Alex op", "Alex /heal Nobody", "Alex /feed Nobody", "Alex /fly Nobody", "Alex /gm 1 Nobody",
                "Alex /invsee Nobody", "console /heal Nobody", "Alex /chat clean", "Alex /repair everything",
                "Alex /gm 1.5 Alex", "Alex /flyspeed NaN", "Alex /walkspeed 1e999", "Alex /flyspeed 0,5");

        // There are six unknown-name lookups, the console's included.
        assertEquals(6, count(out, "The player Nobody is not online."), out);
        assertTrue(out.contains("[Alex] /chat clear\n[Alex] /repair [all]\n[Alex] Unknown game mode 1.5."), out);
        // The NaN, infinite and comma-decimal speeds all get the range reply.
        assertEquals(3, count(out, "[Alex] Give a speed from 0 to 1."), out);
    }

    // Session.run, but no output may tell of an exception thrown by a command. A line the host
    // lacks is done here between the host's lines: "hurt NAME" (health 5, food 2, saturation 0,
    // on fire) and "stash NAME" (a worn sword in slot 20 and a worn chestplate in armour slot 38).
    private String run(String... lines) {
        // § codes are removed so the assertions compare plain text.
        String out = raw(lines).replaceAll("§.", "");
        assertFalse(out.contains("An internal error occurred"), out);
        return out;
    }

    private String raw(String... lines) {
        Iterator<String> next = List.of(lines).iterator();
        // readLine hands out the scripted lines one at a time and returns null after the last one.
        BufferedReader in = new BufferedReader(Reader.nullReader()) {
            @Override
            public String readLine() {
                String line = next.hasNext() ? next.next() : null;
                // The target is looked up from the text after the first space on every line, but
                // only hurt and stash use it.
                Player player = line == null ? null : Bukkit.getPlayerExact(line.substring(line.indexOf(' ') + 1));
                if (line != null && line.startsWith("hurt ")) {
                    player.setHealth(5);
                    player.setFoodLevel(2);
                    player.setSaturation(0);
                    player.setFireTicks(100);
                    // The state is set directly, and the host gets "#" in place of the line, so it
                    // never sees hurt or stash.
                    return "#";
                }
                if (line != null && line.startsWith("stash ")) {
                    player.getInventory().setItem(20, worn(Material.DIAMOND_SWORD));
                    player.getInventory().setItem(38, worn(Material.IRON_CHESTPLATE));
                    return "#";
                }
                return line;
            }
        };
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Autoflush and UTF-8 on both ends keep § intact in the returned string.
        ExampleHost.run(server, in, new PrintStream(bytes, true, StandardCharsets.UTF_8));
        return bytes.toString(StandardCharsets.UTF_8);
    }

    private static ItemStack worn(Material material) {
        ItemStack item = new ItemStack(material);
        Damageable meta = (Damageable) item.getItemMeta();
        // The damage is set on the meta, which must then be written back for the item to carry
        // wear 100.
        meta.setDamage(100);
        item.setItemMeta(meta);
        return item;
    }

    private static int wear(ItemStack item) {
        // The cast is unchecked, so this works only for items whose meta is Damageable.
        return ((Damageable) item.getItemMeta()).getDamage();
    }

    private static int count(String out, String text) {
        // Matches the text literally. Limit -1 keeps trailing empty pieces, so a match at the end
        // still counts: "a\na\n" split on "a\n" gives 3 pieces, or 2 matches.
        return out.split(java.util.regex.Pattern.quote(text), -1).length - 1;
    }

    // What one receiver got, but for the join messages.
    private static List<String> lines(String out, String receiver) {
        // Join lines are dropped because each receiver gets one for every player who joins.
        return out.lines().filter(l -> l.startsWith(receiver) && !l.endsWith("joined the game")).toList();
    }
}
