/*
 * Feeds scripted lines through its own run helper, which can rewrite plug-in files in the middle
 * of a session. It checks that /spawn follows changes to messages.yml and locations.yml only after
 * each reload command. The filter keeps only Alex's teleport replies and his host position lines,
 * in order, so the expected list traces each /spawn and look pair.
 */
package norvovio.utiliticommands;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ExampleHost;

class ReloadTest {

    @TempDir
    File server;

    // Jobs 2 and 4: files changed while the server runs count only once reloaded: both reloads read
    // messages.yml and locations.yml (the spawn) again.
    @Test
    void reloadsReadTheChangedFilesAgain() {
        // /spawn set stores Alex's join position, 0 64 0. The first /spawn after the file writes
        // still uses that spawn and the old reply. Only after /ureload does it go to 7 80 7, and
        // after /utiliticommands reload to 9 81 9.
        String out = run("join Alex op", "Alex /spawn set",
                "# write messages.yml Spawn: {teleported: 'Off to the new spawn.'}",
                "# write locations.yml spawn: {world: world, x: 7, y: 80, z: 7, yaw: 0, pitch: 0}",
                "Alex /spawn", "look Alex", "Alex /ureload", "Alex /spawn", "look Alex",
                "# write messages.yml Spawn: {teleported: 'Off once more.'}",
                "# write locations.yml spawn: {world: world, x: 9, y: 81, z: 9, yaw: 0, pitch: 0}",
                "Alex /utiliticommands reload", "Alex /spawn", "look Alex");

        assertEquals(List.of("[Alex] Teleported to the spawn.", "[host] Alex is in world at 0 64 0",
                "[Alex] Off to the new spawn.", "[host] Alex is in world at 7 80 7", "[Alex] Off once more.", "[host] Alex is in world at 9 81 9"),
                out.lines().filter(l -> l.matches("\\[Alex\\] (Teleported|Off).*|\\[host\\] Alex is in.*")).toList(), out);
    }

    // Runs the lines in the host; a line "# write FILE TEXT" (a comment to the host) first writes
    // TEXT into the plug-in's FILE.
    private String run(String... lines) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // readLine is overridden so that each file is written when the host reads the "# write"
        // line, after all earlier lines have run. The line itself is still returned, and the host
        // takes it as a comment.
        BufferedReader in = new BufferedReader(new StringReader(String.join("\n", lines))) {
            @Override
            public String readLine() throws IOException {
                String line = super.readLine();
                if (line != null && line.startsWith("# write ")) {
                    // The limit of 4 keeps the YAML text whole, spaces included. parts[0] is "#",
                    // parts[1] is "write", parts[2] is the file name and parts[3] is the text.
                    String[] parts = line.split(" ", 4);
                    Files.writeString(new File(server, "plugins/UtilitiCommands/" + parts[2]).toPath(), parts[3] + "\n");
                }
                return line;
            }
        };
        ExampleHost.run(server, in, new PrintStream(bytes, true, StandardCharsets.UTF_8));
        // Strips output the same way as Session.run: each section sign goes together with the code
        // character after it.
        return bytes.toString(StandardCharsets.UTF_8).replaceAll("§.", "");
    }
}
