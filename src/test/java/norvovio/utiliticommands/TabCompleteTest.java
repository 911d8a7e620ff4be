/*
 * Collects the host's completion lines for scripted "tab" lines and compares them in order with
 * the expected lists. completions always puts three joins first, so Alex, Bob and Alfred are
 * online in every case. Each expected entry is the comma-joined text the host prints after
 * "completions:", or an empty string where tab offers nothing.
 */
package norvovio.utiliticommands;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Job 30: what tab offers at each argument, kept to what starts with the typed text (any case);
// past a command's last argument nothing, not even the players' names that the server would offer.
class TabCompleteTest {

    @TempDir
    File server;

    @Test
    void playersGameModesSpeedsAndSpawnOptions() {
        // Traced cases: "/invsee al" keeps Alex and Alfred, since case is ignored; "/gm S" keeps
        // survival and spectator; "/walkspeed 1" keeps only 1 and not 0.1, since a candidate must
        // start with the typed text.
        assertEquals(List.of("Alex, Bob, Alfred", "Alex, Alfred", "", "survival, creative, adventure, spectator",
                "survival, spectator", "Bob", "", "0.1, 0.2, 0.3, 0.4, 0.5, 0.6, 0.7, 0.8, 0.9, 1", "1", "",
                "set, setfirst, remove, del, delete", "del, delete", ""),
                completions("tab Alex /invsee ", "tab Alex /invsee al", "tab Alex /invsee Bob ", "tab Alex /gm ",
                        "tab Alex /gm S", "tab Alex /gm creative b", "tab Alex /gm creative Bob ", "tab Alex /flyspeed ",
                        "tab Alex /walkspeed 1", "tab Alex /walkspeed 1 ", "tab Alex /spawn ", "tab Alex /spawn de",
                        "tab Alex /spawn set "));
    }

    @Test
    void pluginsSubcommandsHelpSectionsAndKillKinds() {
        // "/utiliticommands help " and "/uhelp " offer the same section names in the same order.
        String sections = "admin, message, spawn, chat, primary, util, freeze, warp";
        // "/kill b" lists mob kinds followed by the player Bob, so player names are offered at the
        // kill argument as well.
        assertEquals(List.of("enable, disable", "disable", "UtilitiCommands", "version, reload, help", "reload", sections,
                "warp", "", sections, "freeze", "", "zombie, zoglin, zombievillager, zombiehorse",
                "bat, bee, blaze, boat, Bob", "mule, mushroomcow, magmacube, minecart, monsters, mobs", ""),
                completions("tab Alex /plugin ", "tab Alex /plugin D", "tab Alex /plugin enable u", "tab Alex /utiliticommands ",
                        "tab Alex /utiliticommands r", "tab Alex /utiliticommands help ", "tab Alex /utiliticommands help W",
                        "tab Alex /utiliticommands version ", "tab Alex /uhelp ", "tab Alex /uhelp f", "tab Alex /uhelp chat ",
                        "tab Alex /kill z", "tab Alex /kill b", "tab Alex /kill m", "tab Alex /kill zombie "));
    }

    // The completions printed for the lines, with Alex, Bob and Alfred online.
    private List<String> completions(String... lines) {
        // Three extra slots hold the fixed joins, which run before the caller's lines; Alex joins
        // as op.
        String[] all = new String[lines.length + 3];
        all[0] = "join Alex op";
        all[1] = "join Bob";
        all[2] = "join Alfred";
        System.arraycopy(lines, 0, all, 3, lines.length);
        String out = Session.run(server, all);
        // substring(19) drops the 19 characters of "[host] completions:", and strip removes the
        // space after them. A line with nothing after the colon gives the empty string.
        return out.lines().filter(l -> l.startsWith("[host] completions:")).map(l -> l.substring(19).strip()).toList();
    }
}
