/*
 * Scripted host sessions run the custom commands and check what each player and the console
 * receive, first with the shipped custom.yml and then with one written into the server's plugin
 * folder before the session starts. Each output line starts with its receiver in brackets, so each
 * test keeps one receiver's lines and compares them in order.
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

class CustomCommandsTest {

    @TempDir
    File server;

    // Job 7: each command shows its lines of the shipped custom.yml; /store is /custom's alias there.
    @Test
    void eachCommandShowsItsLinesAlsoUnderItsAlias() {
        // Session.run output carries no § codes, so the expected lines are plain. The join line is
        // kept, and /store repeats the two lines of /custom.
        String out = Session.run(server, "join Alex", "Alex /custom", "Alex /store", "Alex /custom1", "Alex /custom2",
                "Alex /custom3", "Alex /custom4");

        String custom = "[Alex] Custom command\n[Alex] Edit its lines in custom.yml";
        assertEquals(String.join("\n", "[Alex] Alex joined the game", custom, custom, "[Alex] Custom command 1",
                "[Alex] Custom command 2", "[Alex] Custom command 3", "[Alex] Custom command 4"),
                String.join("\n", out.lines().filter(l -> l.startsWith("[Alex]")).toList()), out);
    }

    // Job 7: lines and aliases come from the server's custom.yml, '&' codes coloured; an enable
    // other than "true" shows nothing, under an alias too; the console is refused.
    @Test
    void theServersFileDecidesLinesAliasesAndSwitches() throws IOException {
        File folder = new File(server, "plugins/UtilitiCommands");
        folder.mkdirs();
        // Custom is off through the boolean false and Custom1 through the string 'yes', and both
        // must stay silent, so only "true" enables. Custom2 lists shop and Buy, and /buy answering
        // shows that alias matching ignores case.
        Files.writeString(new File(folder, "custom.yml").toPath(), "Custom:\n  enable: false\nCustom1:\n  enable: 'yes'\n"
                + "Custom2:\n  command: [shop, Buy]\n  message: ['&aline one', two]\n");

        String raw = Session.raw(server, "join Alex", "Alex /custom", "Alex /store", "Alex /custom1", "Alex /custom2",
                "Alex /shop", "Alex /buy", "console /custom2");

        List<String> lines = raw.lines().filter(l -> l.startsWith("[Alex]")).toList();
        // Seven lines in all: the join, then two each for /custom2, /shop and /buy. The '&a' has
        // become §a, and /custom, /store and /custom1 add nothing.
        assertEquals(List.of("[Alex] §eAlex joined the game", "[Alex] §aline one", "[Alex] two", "[Alex] §aline one",
                "[Alex] two", "[Alex] §aline one", "[Alex] two"), lines, raw);
        // Codes are stripped first so that the refusal matches whatever colours the prefix
        // carries.
        assertTrue(raw.replaceAll("§.", "").contains("[console] [UtilitiCommands] You cannot run this command from the console"), raw);
    }
}
