package norvovio.utiliticommands;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import standin.ExampleHost;

/**
 * Runs the example host on some lines in a server folder and gives back what it printed, with the
 * colour codes left out.
 */
final class Session {

    private Session() {
    }

    static String run(File serverFolder, String... lines) {
        return raw(serverFolder, lines).replaceAll("§.", "");
    }

    static String raw(File serverFolder, String... lines) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        BufferedReader in = new BufferedReader(new StringReader(String.join("\n", lines)));
        ExampleHost.run(serverFolder, in, new PrintStream(bytes, true, StandardCharsets.UTF_8));
        return bytes.toString(StandardCharsets.UTF_8);
    }
}
