/*
 * The /damage command is checked from the player's side. Turning a type off must be written to
 * config.yml, hold across /ureload and block only that type, also in a later session, until it is
 * turned back on. Typos, a missing permission and the console each get their own answer. Both
 * sessions share one temp folder, so the second starts from the file the first wrote.
 */
package norvovio.utiliticommands;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

/** Job 22, the command side: /damage list and /damage TYPE enable|disable. */
class DamageCommandTest {

    @TempDir
    File server;

    @Test
    void disableIsSavedAndStopsThatDamageOnlyUntilEnabled() throws IOException {
        // /ureload reads config.yml back from the file: the switch holds only if it was saved.
        String out = Session.run(server, "join Alex op", "Alex /damage fall disable", "Alex /ureload",
                "damage Alex FALL 5", "damage Alex LAVA 1", "Alex /damage list");
        // This read happens after the first session has returned, so it holds what that session
        // left on disk.
        String config = Files.readString(new File(server, "plugins/UtilitiCommands/config.yml").toPath());
        String after = Session.run(server, "join Alex op", "damage Alex FALL 5", "Alex /damage FALL enable", "damage Alex FALL 5");

        assertTrue(out.contains("[Alex] Damage fall set to false."), out);
        // FALL 5 leaves health at 20 while LAVA 1 takes it to 19, so the switch acts per type.
        assertTrue(out.contains("[host] Alex health: 20\n[host] Alex health: 19"), out);
        // Each Damage key in the jar's config.yml, minus its trailing "damage", is a type that
        // /damage list must print, with false only for fall: falldamage gives "fall: false".
        Map<String, Map<String, Object>> jar = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
        for (String key : jar.get("Damage").keySet()) {
            String type = key.replaceAll("damage$", "");
            assertTrue(out.contains("[Alex] " + type + ": " + !type.equals("fall") + "\n"), type + "\n" + out);
        }
        // The value is saved as the quoted string 'false', not as a YAML boolean.
        assertTrue(config.contains("falldamage: 'false'"), config);
        // Fall is still blocked at the start (20). After enable, FALL 5 takes health from 20 to
        // 15.
        assertTrue(after.contains("[host] Alex health: 20\n[Alex] Damage fall set to true.\n[host] Alex health: 15"), after);
    }

    @Test
    void unknownTypesAndOtherMistakesAreAnswered() {
        String out = Session.run(server, "join Alex op", "join Bob", "Alex /damage void disable", "Alex /damage fall maybe",
                "Alex /damage", "Bob /damage list", "console /damage list");

        assertTrue(out.contains("[Alex] Unknown damage type void. Use /damage list"), out);
        // A bad enable|disable word and a bare /damage both get the usage line, so it appears
        // twice in a row.
        assertTrue(out.contains("[Alex] /damage <type|list> <enable|disable>\n[Alex] /damage <type|list> <enable|disable>"), out);
        assertTrue(out.contains("[Bob] You do not have permission (utiliticommands.damage)"), out);
        assertTrue(out.contains("[console] [UtilitiCommands] You cannot run this command from the console"), out);
        // No mistyped input may surface as a thrown exception.
        assertFalse(out.contains("An internal error occurred"), out);
    }
}
