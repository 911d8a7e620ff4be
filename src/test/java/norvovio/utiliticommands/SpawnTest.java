/*
 * Exercises /spawn set, setfirst, the three removal words and teleporting through scripted host
 * lines. The teleport targets are read from the host's look replies. The restart test runs two
 * Session.run calls on one server folder, so whatever the first saves into locations.yml is what
 * the second starts with.
 */
package norvovio.utiliticommands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 20: /spawn and the first-join spawn. */
class SpawnTest {

    @TempDir
    File server;

    @Test
    void setTeleportsBackAndRemoveDelDeleteTakeItAway() {
        // Alex's first /spawn comes before any set, and so does his last, after delete. That makes
        // the two "No spawn is set." lines. Each of remove, del and delete follows a set, giving
        // three "Spawn removed." lines.
        String out = Session.run(server, "join Alex op", "Alex /spawn", "move Alex 10 70 -5", "Alex /spawn set",
                "move Alex 100 64 100", "Alex /spawn", "look Alex", "Alex /spawn remove", "Alex /spawn set",
                "Alex /spawn del", "Alex /spawn set", "Alex /spawn delete", "Alex /spawn");

        assertTrue(out.contains("[Alex] Teleported to the spawn.\n[host] Alex health"), out);
        assertTrue(out.contains("Alex is in world at 10 70 -5"), out);
        assertEquals(3, count(out, "[Alex] Spawn removed."), out);
        assertEquals(2, count(out, "[Alex] No spawn is set."), out);
    }

    @Test
    void setFirstSendsOnlyAFirstJoinThere() {
        // Carl's first join lands at the first-join spawn, 3 60 3. After a move to 50 64 50 and a
        // quit, his rejoin finds him at 0 64 0, neither at the first-join spawn nor where he left.
        String out = Session.run(server, "join Alex op", "move Alex 3 60 3", "Alex /spawn setfirst", "join Carl",
                "look Carl", "move Carl 50 64 50", "quit Carl", "join Carl", "look Carl");

        assertTrue(out.contains("[Alex] First join spawn set."), out);
        assertEquals(1, count(out, "Carl is in world at 3 60 3"), out);
        assertEquals(1, count(out, "Carl is in world at 0 64 0"), out);
    }

    @Test
    void locationsYmlKeepsBothAcrossARestart() throws IOException {
        // The first session only sets both spawns and stops. Its locations.yml is read before the
        // second session starts on the same folder.
        Session.run(server, "join Alex op", "move Alex 7 80 7", "Alex /spawn set", "move Alex 3 60 3", "Alex /spawn setfirst");
        String saved = Files.readString(new File(server, "plugins/UtilitiCommands/locations.yml").toPath());
        String out = Session.run(server, "join Alex op", "Alex /spawn", "look Alex", "join Dan", "look Dan");

        assertTrue(saved.contains("spawn:") && saved.contains("firstspawn:"), saved);
        assertTrue(out.contains("Alex is in world at 7 80 7"), out);
        // Dan never joined in the first session, yet he lands at the saved first-join spawn from
        // that session.
        assertTrue(out.contains("Dan is in world at 3 60 3"), out);
    }

    @Test
    void theConsoleNonOpsAndUnknownWordsAreAnswered() {
        String out = Session.run(server, "join Alex op", "join Bob", "console /spawn", "Alex /spawn here",
                "Bob /spawn", "Bob /spawn set", "Bob /spawn setfirst", "Bob /spawn delete");

        assertTrue(out.contains("[console] [UtilitiCommands] You cannot run this command from the console"), out);
        assertTrue(out.contains("[Alex] /spawn [set|setfirst|remove|del|delete]"), out);
        // Each node is checked with its closing bracket, so "spawn)" cannot match "spawn.set)".
        // Bob's /spawn delete is refused under the spawn.remove node.
        for (String node : new String[] {"spawn)", "spawn.set)", "spawn.setfirst)", "spawn.remove)"}) {
            assertTrue(out.contains("[Bob] You do not have permission (utiliticommands." + node), out);
        }
        assertFalse(out.contains("An internal error occurred"), out);
    }

    /**
     * Counts occurrences anywhere in the output, not whole lines. split with limit -1 keeps
     * trailing empty pieces, so the number of pieces minus one is the count.
     */
    private static int count(String out, String text) {
        return out.split(java.util.regex.Pattern.quote(text), -1).length - 1;
    }
}
