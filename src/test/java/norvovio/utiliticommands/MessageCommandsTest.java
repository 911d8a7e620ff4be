/*
 * /site, /discord and /youtube each send a block from messages.yml framed by a separator line.
 * Each stays silent when its Config switch in config.yml is false, and the console is refused. The
 * first test uses raw output so that the colour codes of each line can be checked.
 */
package norvovio.utiliticommands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MessageCommandsTest {

    @TempDir
    File server;

    // Job 6: each command sends its four lines of messages.yml while its Config switch is "true".
    @Test
    void siteDiscordAndYouTubeSendTheirLines() throws IOException {
        File folder = new File(server, "plugins/UtilitiCommands");
        folder.mkdirs();
        // Only the Discord url is overridden, so the other two commands keep the urls of the
        // shipped messages.yml.
        Files.writeString(new File(folder, "messages.yml").toPath(), "Discord:\n  discord-url: '&fhttps://chat.test'\n");

        String raw = Session.raw(server, "join Bob", "Bob /site", "Bob /discord", "Bob /youtube");

        // The separator both opens and closes each block, giving separator, heading, url and
        // separator.
        String line = "[Bob] §8§m------------------------\n";
        assertTrue(raw.contains(line + "[Bob] §6Visit our website:\n[Bob] §fhttps://example.com\n" + line), raw);
        assertTrue(raw.contains(line + "[Bob] §9Join our Discord:\n[Bob] §fhttps://chat.test\n" + line), raw);
        assertTrue(raw.contains(line + "[Bob] §cSubscribe to our YouTube channel:\n[Bob] §fhttps://youtube.example.com\n" + line), raw);
    }

    // Job 6: nothing while the switch is "false"; the console is refused.
    @Test
    void switchedOffTheySendNothingAndTheConsoleIsRefused() throws IOException {
        File folder = new File(server, "plugins/UtilitiCommands");
        folder.mkdirs();
        Files.writeString(new File(folder, "config.yml").toPath(), "Config:\n  website: false\n  discord: false\n  youtube: false\n");

        String out = Session.run(server, "join Bob", "Bob /site", "Bob /discord", "Bob /youtube",
                "console /site", "console /discord", "console /youtube");

        // The one line Bob receives is his own join message.
        assertEquals(1, out.lines().filter(l -> l.startsWith("[Bob]")).count(), out);
        // Lines are matched whole, so the three are one refusal per command.
        assertEquals(3, out.lines().filter("[console] [UtilitiCommands] You cannot run this command from the console"::equals).count(), out);
    }
}
