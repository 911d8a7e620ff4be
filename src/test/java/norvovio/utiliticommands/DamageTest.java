package norvovio.utiliticommands;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DamageTest {

    @TempDir
    File server;

    // Job 22: a cause switched off in config.yml does no damage; another still does.
    @Test
    void causeSwitchedOffDoesNoDamage() throws IOException {
        File folder = new File(server, "plugins/UtilitiCommands");
        folder.mkdirs();
        Files.writeString(new File(folder, "config.yml").toPath(), "Damage:\n  falldamage: false\n");

        String out = Session.run(server, "join Alex", "damage Alex fall 5", "damage Alex lava 5", "damage Alex fall 50");

        assertTrue(out.contains("[host] Alex health: 20\n[host] Alex health: 15\n[host] Alex health: 15\n"), out);
    }

    // Job 22: with Spawn.Void-To-Spawn a player who falls into the void goes to the spawn set by
    // /spawn set, unhurt; with no spawn set the void hurts as usual; switched off it hurts too.
    @Test
    void voidSendsToTheSpawn() throws IOException {
        String out = Session.run(server, "join Alex op", "move Alex 0 -70 0", "damage Alex void 4",
                "move Alex 10 70 -10", "Alex /spawn set", "move Alex 50 -70 50", "damage Alex void 4", "look Alex");
        // With no spawn set the handler fails on the missing world name, as on a server, and the
        // damage goes through.
        out = String.join("\n", out.lines().filter(l -> l.startsWith("[host]")).toList()) + "\n";

        assertTrue(out.contains("[host] Alex moved to 0 -70 0\n[host] Alex health: 16\n"), out);
        assertTrue(out.contains("[host] Alex moved to 50 -70 50\n[host] Alex health: 16\n"), out);
        assertTrue(out.contains("[host] Alex is in world at 10 70 -10\n"), out);

        Files.writeString(new File(server, "plugins/UtilitiCommands/config.yml").toPath(), "Spawn:\n  Void-To-Spawn: false\n");
        out = Session.run(server, "join Alex", "move Alex 50 -70 50", "damage Alex void 4", "look Alex");
        assertTrue(out.contains("[host] Alex health: 16\n") && out.contains("[host] Alex is in world at 50 -70 50\n"), out);
    }
}
