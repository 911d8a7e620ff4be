/*
 * Checks /setwarp, /warp, /warplist and the three delete commands by scripting moves and reading
 * the host's look lines. A warp's position is wherever the host has placed the player when
 * /setwarp runs. The first test runs two sessions on one folder, so the second sees the warps the
 * first saved. The second test rewrites config.yml between its runs to turn Warp.overwrite on.
 */
package norvovio.utiliticommands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WarpTest {

    @TempDir
    File server;

    // Job 25: set, go, send another (from a player and from the console), list, delete under each
    // of its names; the warps outlive a stop and a start.
    @Test
    void warpsAreSetUsedListedDeletedAndKeptAcrossARestart() {
        // home is set at 10 70 10, while shop and mine are set at 0 64 0. Bob is sent to home
        // twice, once by Alex and once by the console, and moved back in between, so each look
        // shows a fresh teleport.
        String first = Session.run(server, "join Alex op", "join Bob", "move Alex 10 70 10", "Alex /setwarp home",
                "move Alex 0 64 0", "Alex /setwarp shop", "Alex /setwarp mine", "Alex /warp home", "look Alex",
                "Alex /warp Bob home", "look Bob", "move Bob 0 64 0", "console /warp Bob home", "look Bob", "Alex /warplist");

        assertTrue(first.contains("[Alex] Warp home has been set."), first);
        assertTrue(first.contains("[Alex] You have been teleported to warp home.\n[host] Alex health"), first);
        assertTrue(first.contains("[host] Alex is in world at 10 70 10"), first);
        assertTrue(first.contains("[Alex] Sent Bob to warp home.\n[Bob] You have been sent to warp home."), first);
        assertTrue(first.contains("[console] Sent Bob to warp home.\n[Bob] You have been sent to warp home."), first);
        // Two look lines at 10 70 10 for Bob, one for each send.
        assertEquals(2, first.lines().filter("[host] Bob is in world at 10 70 10"::equals).count(), first);
        // The list keeps the order in which the warps were set.
        assertTrue(first.contains("[Alex] Warps: home, shop, mine"), first);

        String second = Session.run(server, "join Alex op", "Alex /warplist", "Alex /warp home", "look Alex",
                "Alex /delwarp home", "Alex /deletewarp shop", "Alex /removewarp mine", "Alex /warplist");

        // After the restart the list is the same, in the same order, and home still leads to 10 70
        // 10.
        assertTrue(second.contains("[Alex] Warps: home, shop, mine"), second);
        assertTrue(second.contains("[host] Alex is in world at 10 70 10"), second);
        // Each of /delwarp, /deletewarp and /removewarp removes one warp. With none left,
        // /warplist answers that none are available.
        assertTrue(second.contains("[Alex] Warp home has been removed.\n[Alex] Warp shop has been removed.\n"
                + "[Alex] Warp mine has been removed.\n[Alex] There are no warps available to you."), second);
    }

    // Job 25: an existing name is kept while Warp.overwrite is false and replaced once it is true;
    // an unknown warp, an unknown player, the console going itself and a missing name are answered.
    @Test
    void refusalsAndAnswers() throws IOException {
        // The second /setwarp home, made at 5 64 5, is refused, so /warp home still leads to the
        // first position, 0 64 0.
        String out = Session.run(server, "join Alex op", "Alex /setwarp home", "move Alex 5 64 5", "Alex /setwarp home",
                "Alex /warp home", "look Alex", "Alex /warp nope", "Alex /warp Carl nope", "Alex /delwarp nope",
                "Alex /warp Carl home", "console /warp home", "Alex /warp", "Alex /setwarp");

        assertTrue(out.contains("[Alex] A warp with that name already exists."), out);
        assertTrue(out.contains("[host] Alex is in world at 0 64 0"), out);
        // Three "does not exist" lines come from /warp nope, /warp Carl nope and /delwarp nope. So
        // when both the player and the warp are unknown, the warp is what gets reported, while
        // /warp Carl home reports the offline player.
        assertEquals(3, out.lines().filter("[Alex] That warp does not exist."::equals).count(), out);
        assertTrue(out.lines().anyMatch("[Alex] The player Carl is not online."::equals), out);
        // The console may send another player but cannot warp itself.
        assertTrue(out.lines().anyMatch("[console] This command can only be run by a player."::equals), out);
        // /warp and /setwarp without a name print their usage lines one right after the other.
        assertTrue(out.contains("[Alex] Usage: /warp <name> or /warp <player> <name>\n[Alex] /setwarp <name>"), out);

        Files.writeString(new File(server, "plugins/UtilitiCommands/config.yml").toPath(), "Warp:\n  overwrite: true\n");
        // A new session with overwrite on: setting home at 5 64 5 replaces the 0 64 0 entry saved
        // by the first run, which the look confirms.
        out = Session.run(server, "join Alex op", "move Alex 5 64 5", "Alex /setwarp home", "move Alex 0 64 0",
                "Alex /warp home", "look Alex");

        assertTrue(out.contains("[Alex] Warp home has been set."), out);
        assertTrue(out.contains("[host] Alex is in world at 5 64 5"), out);
    }

    // Job 25: beyond utiliticommands.warp a warp needs its own node, and /warplist leaves out the
    // others; sending another, setting and deleting have nodes of their own.
    @Test
    void eachWarpNeedsItsOwnNode() {
        // Bob, who is not op, tries each command before and after he is given utiliticommands.warp
        // plus the node of shop alone.
        String out = Session.run(server, "join Alex op", "join Bob", "move Alex 3 64 3", "Alex /setwarp home",
                "Alex /setwarp shop", "Bob /warp shop", "Bob /warplist", "perm Bob utiliticommands.warp",
                "perm Bob utiliticommands.warp.shop", "Bob /warp home", "Bob /warplist", "Bob /warp shop",
                "Bob /warp Alex shop", "Bob /setwarp x", "Bob /delwarp shop");

        String denied = "[Bob] You do not have permission (utiliticommands.";
        // The filter keeps Bob's lines except his join line, so the list gives his replies in
        // order. Before any node, /warp is refused and /warplist is empty. Once he holds the
        // nodes, home is refused while the list shows only shop, and that refusal still names
        // utiliticommands.warp rather than a per-warp node.
        assertEquals(List.of(denied + "warp)", "[Bob] There are no warps available to you.", denied + "warp)",
                "[Bob] Warps: shop", "[Bob] You have been teleported to warp shop.", denied + "warpother)",
                denied + "setwarp)", denied + "delwarp)"),
                out.lines().filter(l -> l.startsWith("[Bob]") && !l.endsWith("the game")).toList(), out);
    }
}
