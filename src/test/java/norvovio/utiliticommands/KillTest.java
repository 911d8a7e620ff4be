/*
 * /kill runs in scripted sessions, and after each kill a "world" line prints a census of entities
 * by type. Each assertion therefore pairs a kill message with the census that follows it. One test
 * covers kinds and groups. The other covers players matched by name or by the start of one, with
 * config.yml's unknown-player text written before the session.
 */
package norvovio.utiliticommands;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class KillTest {

    @TempDir
    File server;

    // Job 24: a kind takes its subkinds only (zombie takes a husk, husk leaves zombies); the
    // groups monsters, animals and mobs; a sender without the kind's node kills nothing.
    @Test
    void killsAKindOrAGroupWithItsNode() {
        // The session starts with 2 zombies, a husk, a skeleton, 2 cows, a squid, an armor stand
        // and the two players. A husk and zombies are respawned between kills so that each step
        // has something of its own to remove.
        String out = Session.run(server, "join Alex op", "join Bob",
                "spawn zombie 2", "spawn husk", "spawn skeleton", "spawn cow 2", "spawn squid", "spawn armorstand",
                "Bob /kill zombie", "world",
                "Alex /kill husk", "world",
                "spawn husk", "Alex /kill zombie", "world",
                "spawn zombie", "Alex /kill monsters", "world",
                "spawn zombie", "Alex /kill animals", "world",
                "Alex /kill mobs", "world");

        // The denied kill changes nothing, and the census still shows both zombies and the husk.
        assertTrue(out.contains("[Bob] You do not have permission (utiliticommands.kill.zombie)\n"
                + "[host] world: ArmorStand=1, Cow=2, Husk=1, Player=2, Skeleton=1, Squid=1, Zombie=2\n"), out);
        assertTrue(out.contains("[Alex] [UtilitiCommands] Killed all the Husks.\n"
                + "[host] world: ArmorStand=1, Cow=2, Player=2, Skeleton=1, Squid=1, Zombie=2\n"), out);
        // The husk spawned just before is gone along with both zombies, so a zombie kill includes
        // husks.
        assertTrue(out.contains("[Alex] [UtilitiCommands] Killed all the Zombies.\n"
                + "[host] world: ArmorStand=1, Cow=2, Player=2, Skeleton=1, Squid=1\n"), out);
        // The monsters group takes the skeleton and the freshly spawned zombie. It leaves the
        // cows, the squid and the armor stand.
        assertTrue(out.contains("[Alex] [UtilitiCommands] Killed all the Monsters.\n"
                + "[host] world: ArmorStand=1, Cow=2, Player=2, Squid=1\n"), out);
        // Only the cows go. The new zombie stays, and so does the squid, so the animals group
        // leaves out both.
        assertTrue(out.contains("[Alex] [UtilitiCommands] Killed all the Animals.\n"
                + "[host] world: ArmorStand=1, Player=2, Squid=1, Zombie=1\n"), out);
        // The mobs group takes the squid and the zombie, leaving only the armor stand and the
        // players.
        assertTrue(out.contains("[Alex] [UtilitiCommands] Killed all the Mobs.\n"
                + "[host] world: ArmorStand=1, Player=2\n"), out);
    }

    // Job 24: a player by name or by the start of one; an unknown name gets config.yml's
    // Other.unknownplayer; without utiliticommands.kill.player.other the denial names that node.
    @Test
    void killsAPlayerByNameOrItsStart() throws IOException {
        File folder = new File(server, "plugins/UtilitiCommands");
        folder.mkdirs();
        Files.writeString(new File(folder, "config.yml").toPath(), "Other:\n  unknownplayer: '&cNo %target% here'\n");

        String out = Session.run(server, "join Alex op", "join Charlie", "join Bob",
                "Alex /kill Cha", "Alex /kill Nobody", "Bob /kill Alex", "Alex /kill bob");

        // Cha matches Charlie by its start. The reply reuses the wording of the kind message with
        // the typed text.
        assertTrue(out.contains("[Alex] [UtilitiCommands] Killed all the Cha.\n[Alex] Charlie died\n"), out);
        // %target% becomes the typed name. The &c code does not show in run's output.
        assertTrue(out.contains("[Alex] No Nobody here\n"), out);
        assertTrue(out.contains("[Bob] You do not have permission (utiliticommands.kill.player.other)\n"), out);
        // Lower-case bob still finds Bob, who respawns. The denied attempt on Alex kills nobody.
        assertTrue(!out.contains("Alex died") && out.contains("[host] Bob respawned"), out);
    }
}
