/*
 * Checks the answers of /utiliticommands and of /uhelp, /ureload and /uversion by counting exact
 * output lines. Because count matches whole lines, an expected text must equal a colour-stripped
 * line, not just occur in one. Two tests write permissions.yml or config.yml into the temporary
 * server folder before Session.run starts the plug-in.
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

class PrimaryCommandTest {

    @TempDir
    File server;

    private static final String NOT_THERE = "[UtilitiCommands] This command does not exist. Use /utiliticommands help";
    private static final String RELOADED = "[UtilitiCommands] Plugin reloaded successful.";

    /**
     * Counts only the lines equal to line. Unlike a contains check, this lets a "[Bob] " prefix
     * keep other receivers' lines out of the count.
     */
    private static long count(String out, String line) {
        return out.lines().filter(line::equals).count();
    }

    // Job 2: /utiliticommands with no argument, an unknown one, version, reload (the node named in
    // permissions.yml) and help with a section.
    @Test
    void primaryCommandAnswersVersionReloadAndHelp() throws IOException {
        File folder = new File(server, "plugins/UtilitiCommands");
        folder.mkdirs();
        Files.writeString(new File(folder, "permissions.yml").toPath(), "Plugin:\n  Reload: staff.reload\n");

        String out = Session.run(server, "join Alex op", "join Bob",
                "Alex /utiliticommands", "Alex /utiliticommands nothing", "Alex /utiliticommands version",
                "Bob /utiliticommands reload", "perm Bob staff.reload", "Bob /utiliticommands reload",
                "Bob /utiliticommands help warp", "perm Bob utiliticommands.help", "Bob /utiliticommands help warp");

        // The bare command and the unknown word "nothing" both give the not-exists line, hence
        // two.
        assertEquals(2, count(out, "[Alex] " + NOT_THERE), out);
        // The version answer here has no space after the prefix, unlike the /uversion answer
        // below.
        assertTrue(out.contains("[Alex] [UtilitiCommands]1.0"), out);
        assertTrue(out.contains("[Bob] You do not have permission (utiliticommands.reload)"), out);
        // Only the second reload, after staff.reload is granted, succeeds. The earlier denial
        // names utiliticommands.reload, not the remapped node.
        assertEquals(1, count(out, "[Bob] " + RELOADED), out);
        // The primary block each time; the warp section only once Bob holds utiliticommands.help.
        assertEquals(4, count(out, "[Bob] -----<[UtilitiCommands]Primary Help>-----"), out);
        // Bob's two help calls gave four Primary headers, and the one warp section he was allowed
        // gave two Warp headers. So each block's header text appears twice per block.
        assertEquals(2, count(out, "[Bob] -----<[UtilitiCommands]Warp Help>-----"), out);
        assertTrue(out.contains("[Bob] /warplist Show the warps list"), out);
    }

    // Job 2: while Config.help is not "true", /utiliticommands help sends nothing at all.
    @Test
    void helpNeedsItsSwitch() throws IOException {
        File folder = new File(server, "plugins/UtilitiCommands");
        folder.mkdirs();
        // The quotes make YAML read the string yes rather than the boolean true. The test expects
        // any value other than "true" to keep help silent.
        Files.writeString(new File(folder, "config.yml").toPath(), "Config:\n  help: 'yes'\n");

        String out = Session.run(server, "join Alex op", "Alex /utiliticommands help", "Alex /utiliticommands help chat");

        // Alex's own join line is the only line he may receive, so neither help call may add one.
        assertFalse(out.lines().anyMatch(line -> line.startsWith("[Alex]") && !line.equals("[Alex] Alex joined the game")), out);
    }

    // Jobs 3, 4, 5: /uhelp (sections need utiliticommands.help), /ureload (the node named under
    // Plugin.Reload), /uversion.
    @Test
    void helpReloadAndVersionCommands() {
        String out = Session.run(server, "join Alex op", "join Bob",
                "Alex /uhelp", "Alex /uhelp chat", "Bob /uhelp chat",
                "Bob /ureload", "perm Bob utiliticommands.reload", "Bob /ureload",
                "Bob /uversion");

        // Alex's two /uhelp calls give four Primary headers, and his one chat section gives two
        // Chat headers, since as op he passes the utiliticommands.help check.
        assertEquals(4, count(out, "[Alex] -----<[UtilitiCommands]Primary Help>-----"), out);
        assertEquals(2, count(out, "[Alex] -----<[UtilitiCommands]Chat Help>-----"), out);
        assertTrue(out.contains("[Alex] /mute Mute a player."), out);
        // Bob's /uhelp chat still prints the primary block, but he lacks utiliticommands.help, so
        // the chat section is left out.
        assertEquals(2, count(out, "[Bob] -----<[UtilitiCommands]Primary Help>-----"), out);
        assertFalse(out.contains("[Bob] -----<[UtilitiCommands]Chat Help>-----"), out);

        assertTrue(out.contains("[Bob] You do not have permission (utiliticommands.reload)"), out);
        // No permissions.yml is written in this test, so /ureload checks utiliticommands.reload
        // itself.
        assertEquals(1, count(out, "[Bob] " + RELOADED), out);
        // Bob holds no node at this point and still gets the version, with a space after the
        // prefix.
        assertTrue(out.contains("[Bob] [UtilitiCommands] 1.0"), out);
    }
}
