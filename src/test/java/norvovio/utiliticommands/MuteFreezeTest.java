/*
 * /mute and /freeze are timed against the host's wait lines, which advance time in seconds. The
 * checks cover what a punished player can still do before and after the time runs out or the
 * punishment is lifted, along with the configured maximum and the bypass permission. Each session
 * runs in its own temp server folder.
 */
package norvovio.utiliticommands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MuteFreezeTest {

    @TempDir
    File server;

    /**
     * Counts lines equal to the given text, so a message that repeats once per blocked action is
     * tallied each time.
     */
    private static long count(String out, String line) {
        return out.lines().filter(line::equals).count();
    }

    // Job 26: chat is blocked with IfChatWhenMuteMsg until the time runs out or /unmute;
    // MaxMuteTime and utiliticommands.bypassmute hold.
    @Test
    void muteBlocksChatUntilTheTimeRunsOutOrUnmute() throws IOException {
        File folder = new File(server, "plugins/UtilitiCommands");
        folder.mkdirs();
        // With MaxMuteTime at 60, a 60-second mute is accepted and a 61-second one is refused.
        Files.writeString(new File(folder, "config.yml").toPath(), "MaxMuteTime: 60\n");

        // On the 5-second mute, one at 0 and two at 4.9 are blocked, and three at 5.0 passes, so
        // the mute lasts exactly the given seconds.
        String out = Session.run(server, "join Alex op", "join Bob", "join Carl",
                "Alex /mute Bob 5", "Bob one", "wait 4.9", "Bob two", "wait 0.1", "Bob three",
                "Alex /mute Bob 60", "Bob four", "Alex /unmute Bob", "Bob five",
                "Alex /mute Bob 61", "Bob six",
                "perm Carl utiliticommands.bypassmute", "Alex /mute Carl 10", "Carl seven");

        // The three blocked messages are one, two and four. Six is not blocked because the
        // 61-second mute never took hold.
        assertEquals(3, count(out, "[Bob] You are muted, you cannot chat."), out);
        // The expiry notice is followed directly by three reaching the other players.
        assertTrue(out.contains("[Bob] You are now un-muted!\n[Alex] <Bob> three"), out);
        assertTrue(out.contains("[Bob] You were unmuted by Alex\n[Alex] <Bob> five"), out);
        // 61 is over MaxMuteTime, so Bob stays unmuted and "six" is delivered.
        assertTrue(out.contains("[Alex] Heh thats a litle bit too much, try with less than 60 seconds"), out);
        assertTrue(out.contains("[Alex] <Bob> six") && out.contains("[Alex] <Carl> seven"), out);
        assertTrue(out.contains("[Alex] You cant mute this player!"), out);
        for (String word : new String[] {"one", "two", "four"}) {
            assertTrue(!out.contains("<Bob> " + word), out);
        }
    }

    // Job 27: a frozen player can't move, break or place until the time runs out or /unfreeze;
    // MaxFreezeTime and utiliticommands.bypassfreeze hold.
    @Test
    void freezeStopsMovingBreakingAndPlacing() {
        // No MaxFreezeTime is written here. The refusal text names 3600, so 3601 is turned down.
        String out = Session.run(server, "join Alex op", "join Bob", "join Carl",
                "Alex /freeze Bob 3", "move Bob 5 64 5", "break Bob", "place Bob", "wait 3",
                "move Bob 5 64 5", "break Bob",
                "Alex /freeze Bob 60", "place Bob", "Alex /unfreeze Bob", "move Bob 6 64 6", "place Bob",
                "Alex /freeze Bob 3601", "move Bob 7 64 7",
                "perm Carl utiliticommands.bypassfreeze", "Alex /freeze Carl 10", "move Carl 1 64 1");

        // While frozen, the move fails and Bob stays at 0 64 0. After wait 3 the unfreeze notice
        // comes before a move that works, so a 3-second freeze ends at 3.
        assertTrue(out.contains("[host] Bob could not move and is at 0 64 0\n[host] Bob could not break\n[host] Bob could not place\n"
                + "[Bob] You are now un-frozen!\n[host] Bob moved to 5 64 5\n[host] Bob broke a block\n"), out);
        // The 60-second freeze is announced to Bob with its length, and it blocks place at once.
        assertTrue(out.contains("[Bob] You were frozen by Alex for 60 seconds.\n[host] Bob could not place\n"), out);
        assertTrue(out.contains("[Bob] You were unfrozen by Alex\n[host] Bob moved to 6 64 6\n[host] Bob placed a block\n"), out);
        // There is no space before 3600 in this message, and the assertion matches the text as it
        // is.
        assertTrue(out.contains("[Alex] Heh thats a litle bit too much, try with less than3600 seconds"), out);
        // The refused 3601-second freeze leaves Bob free to move.
        assertTrue(out.contains("[host] Bob moved to 7 64 7"), out);
        // Carl holds the bypass node, so the freeze is refused and his move goes through.
        assertTrue(out.contains("[Alex] You cant freeze this player!\n[host] Carl moved to 1 64 1"), out);
    }
}
