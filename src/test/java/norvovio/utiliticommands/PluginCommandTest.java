/*
 * Runs /plugin enable and disable through Session.run and counts the printed answers. The first
 * test shows that disabling UtilitiCommands with its own command prints its shutdown banner once,
 * before the confirmation, after which /heal gives no healing answer. The second test covers
 * unknown names, missing or wrong words, a player without op, and the console.
 */
package norvovio.utiliticommands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 21: /plugin enable|disable PLUGIN. */
class PluginCommandTest {

    @TempDir
    File server;

    @Test
    void disablingItselfStopsItsCommands() {
        String out = Session.run(server, "join Alex op", "Alex /heal", "Alex /plugin enable UtilitiCommands",
                "Alex /plugin disable UtilitiCommands", "Alex /heal");

        String banner = "[console] [UtilitiCommands] The plugin was disabled (Version: 1.0)";
        assertTrue(out.contains("[Alex] Plugin UtilitiCommands enabled."), out);
        // With limit -1, split keeps trailing empty pieces, so the piece count minus one is the
        // number of occurrences. Pattern.quote stops the brackets from being read as a regex
        // class.
        assertEquals(1, out.split(java.util.regex.Pattern.quote(banner), -1).length - 1, out);
        assertTrue(out.indexOf(banner) < out.indexOf("[Alex] Plugin UtilitiCommands disabled."), out);
        // Only the /heal before the disable is answered with a heal.
        assertEquals(1, out.split("You have been healed", -1).length - 1, out);
    }

    @Test
    void unknownPluginsAndMissingArgumentsAreAnswered() {
        String out = Session.run(server, "join Alex op", "join Bob", "Alex /plugin disable Nope", "Alex /plugin enable Nope",
                "Alex /plugin", "Alex /plugin disable", "Alex /plugin stop UtilitiCommands",
                "Bob /plugin disable UtilitiCommands", "console /plugin disable UtilitiCommands", "Alex /heal");

        assertTrue(out.contains("[Alex] The plugin Nope does not exist.\n[Alex] The plugin Nope does not exist."), out);
        // "/plugin", "/plugin disable" and "/plugin stop UtilitiCommands" each print the usage
        // line, three in all. The brackets and the bar are escaped by hand in this pattern.
        assertEquals(3, out.split("\\[Alex\\] /plugin <enable\\|disable> <plugin>", -1).length - 1, out);
        assertTrue(out.contains("[Bob] You do not have permission (utiliticommands.plugin)"), out);
        assertTrue(out.contains("[console] [UtilitiCommands] You cannot run this command from the console"), out);
        assertTrue(out.contains("[Alex] You have been healed."), out);
        // None of the bad inputs may end in the host's internal-error reply.
        assertFalse(out.contains("An internal error occurred"), out);
    }
}
