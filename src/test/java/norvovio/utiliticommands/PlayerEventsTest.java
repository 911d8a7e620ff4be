/*
 * Drives the plug-in through Session.run with scripted host lines (join, damage, quit, perm and
 * player commands) in a temporary server folder. It then checks the printed join, leave and death
 * messages. settings must run before Session.run for its config.yml and messages.yml to count. The
 * second test runs once without them and then again on the same folder after settings. Each output
 * line starts with its receiver in brackets, so the order of the [Alex], [Bob] and [console] lines
 * shows who got each broadcast and when.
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

class PlayerEventsTest {

    @TempDir
    File server;

    /**
     * Writes both files under plugins/UtilitiCommands and replaces any earlier copies.
     * messages.yml always gets the same Welcome, Leave and Death lists, with %player% and %death%
     * placeholders. Their &-codes do not show in the checks, because Session.run removes each
     * section sign and the character after it.
     */
    private void settings(String config) throws IOException {
        File folder = new File(server, "plugins/UtilitiCommands");
        folder.mkdirs();
        Files.writeString(new File(folder, "config.yml").toPath(), config);
        Files.writeString(new File(folder, "messages.yml").toPath(),
                "Welcome:\n- '&aHello %player%'\n- 'second line'\nLeave:\n- '&cBye %player%'\nDeath:\n- '%player% fell to %death%'\n");
    }

    // Job 28: with default-message "false" and custom-message "true" the server's own lines give
    // way to the Welcome, Leave and Death lines of messages.yml.
    @Test
    void customMessagesReplaceTheServersOwn() throws IOException {
        settings("Join:\n  default-message: false\n  custom-message: true\nLeave:\n  default-message: false\n  custom-message: true\n"
                + "Death:\n  default-message: false\n  custom-message: true\n");

        // Bob joins after Alex, so Alex, Bob and the console all receive Bob's Welcome lines. The
        // trailing Alex of the damage line is what %death% turns into, as the expected "Bob fell
        // to Alex" shows.
        String out = Session.run(server, "join Alex", "join Bob", "damage Bob fall 30 Alex", "quit Bob");

        // Each Welcome line reaches every receiver before the next line starts. The first line
        // goes to Alex, Bob and the console, and only then does the second line begin, again with
        // Alex.
        assertTrue(out.contains("[Alex] Hello Bob\n[Bob] Hello Bob\n[console] Hello Bob\n[Alex] second line\n"), out);
        // The custom death line must come directly before the host's respawn line.
        assertTrue(out.contains("[console] Bob fell to Alex\n[host] Bob respawned"), out);
        assertTrue(out.contains("[Alex] Bye Bob\n"), out);
        // The server's own texts for all three events, as the host words them, must be absent.
        assertFalse(out.contains("joined the game") || out.contains("slain") || out.contains("left the game"), out);
    }

    // Job 28: the shipped settings keep the server's lines and add none; both may also stand together.
    @Test
    void defaultMessagesStayAndCustomOnesAreAdded() throws IOException {
        // No settings call here, so the run uses whatever files the plug-in creates itself. The
        // damage line names no killer, and the server's line is the plain "Alex died".
        String out = Session.run(server, "join Alex", "damage Alex fall 30", "quit Alex", "stop");
        assertTrue(out.contains("[console] Alex joined the game\n") && out.contains("[console] Alex died\n")
                && out.contains("[console] Alex left the game\n"), out);
        assertFalse(out.contains("Hello") || out.contains("fell to") || out.contains("Bye"), out);

        // default-message is left out, and the assertions below expect the server's lines to stay
        // beside the custom ones. This overwrites the config.yml that the first run used.
        settings("Join:\n  custom-message: true\nLeave:\n  custom-message: true\nDeath:\n  custom-message: true\n");
        out = Session.run(server, "join Alex", "damage Alex fall 30", "quit Alex");
        assertTrue(out.contains("[console] Alex joined the game\n") && out.contains("[console] Hello Alex\n"), out);
        // "Alex fell to " is left open because no killer was named, so what %death% becomes is not
        // checked here.
        assertTrue(out.contains("[console] Alex died\n") && out.contains("[console] Alex fell to "), out);
        assertTrue(out.contains("[console] Bye Alex\n") && out.contains("[console] Alex left the game\n"), out);
    }

    // Job 23: /join and /leave broadcast the Welcome and Leave lines for the sender, with the node
    // that permissions.yml names under Test.Join / Test.Leave; the console is refused.
    @Test
    void fakeJoinAndLeaveMessages() throws IOException {
        settings("");
        // Only Test.Join is remapped, to staff.join. The assertions show that Test.Leave still
        // falls back to utiliticommands.test.leave. The refusal for /join names
        // utiliticommands.test.join even though staff.join is what grants it.
        Files.writeString(new File(server, "plugins/UtilitiCommands/permissions.yml").toPath(),
                "Test:\n  Join: staff.join\n");

        String out = Session.run(server, "join Alex", "join Bob", "Bob /join", "Bob /leave",
                "perm Bob staff.join", "perm Bob utiliticommands.test.leave", "Bob /join", "Bob /leave", "console /join");

        assertTrue(out.contains("[Bob] You do not have permission (utiliticommands.test.join)\n"
                + "[Bob] You do not have permission (utiliticommands.test.leave)\n"), out);
        // The count of one proves that neither Bob's real join under the empty config nor his
        // refused /join sends a Welcome line. The only one comes from the /join he was allowed to
        // run.
        assertEquals(1, out.lines().filter("[Alex] Hello Bob"::equals).count(), out);
        assertTrue(out.contains("[Alex] Hello Bob\n[Bob] Hello Bob\n[console] Hello Bob\n[Alex] second line\n"), out);
        assertTrue(out.contains("[Alex] Bye Bob\n[Bob] Bye Bob\n[console] Bye Bob\n"), out);
        // The console's /join is refused with the plug-in's prefixed console message.
        assertTrue(out.contains("[console] [UtilitiCommands] You cannot run this command from the console\n"), out);
    }
}
