package norvovio.utiliticommands;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

class UpdateCheckTest {

    @TempDir
    File server;

    private static final String NEWER = "[console] [UtilitiCommands] There is a new version available. (";
    private static final String ERROR = "[console] [UtilitiCommands] Error while checking update.";

    // Starts the plug-in with the update check on, asking a local server that answers every
    // request with that status and text; a status of 0 asks a port that nothing listens on.
    private String startAgainst(int status, String text) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            byte[] body = text.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        int port = http.getAddress().getPort();
        if (status == 0) {
            http.stop(0);
        } else {
            http.start();
        }
        try {
            File config = new File(server, "plugins/UtilitiCommands/config.yml");
            config.getParentFile().mkdirs();
            Files.writeString(config.toPath(), "UpdateChecker: true\nUpdateCheckerURL: http://127.0.0.1:" + port + "/\n");
            return Session.run(server, "stop");
        } finally {
            http.stop(0);
        }
    }

    // Job 31: a newer version is announced on the console, naming the plug-in; the same one is not.
    @Test
    void announcesOnlyANewerVersion() throws IOException {
        String newer = startAgainst(200, "1.1\n");
        String same = startAgainst(200, "1.0");

        assertTrue(newer.contains(NEWER + "1.1)\n[console] [UtilitiCommands] You can download it at: "), newer);
        assertFalse(newer.contains("null") || newer.contains(ERROR), newer);
        assertFalse(same.contains(NEWER) || same.contains(ERROR), same);
    }

    // Job 31: no answer (a closed port, or a 404) gives the error line.
    @Test
    void noAnswerGivesTheErrorLine() throws IOException {
        for (String out : new String[] {startAgainst(404, "not here"), startAgainst(0, "")}) {
            assertTrue(out.contains(ERROR + "\n") && !out.contains(NEWER), out);
        }
    }
}
