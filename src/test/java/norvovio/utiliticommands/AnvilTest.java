package norvovio.utiliticommands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AnvilTest {

    @TempDir
    File server;

    // The id the scheduler gives the next task: how many tasks the session made.
    private static int nextTaskId() {
        return Bukkit.getScheduler().runTask(UtilitiCommands.getPlugin(), () -> { }).getTaskId();
    }

    // Job 29: the typed name comes out coloured, and one task serves the anvil though
    // RepairListener is registered twice.
    @Test
    void renamedItemComesOutColouredWithOneTask() {
        Session.run(new File(server, "plain"), "join Alex", "give Alex diamond_sword");
        int without = nextTaskId();

        String raw = Session.raw(new File(server, "anvil"), "join Alex", "give Alex diamond_sword",
                "anvil Alex &cName &lbold", "take Alex", "look Alex");

        assertTrue(raw.contains("[host] anvil result: §cName §lbold\n[host] Alex took §cName §lbold\n"), raw);
        assertTrue(raw.contains("[host] Alex holds DIAMOND_SWORD, name: §cName §lbold, wear: 0"), raw);
        assertEquals(without + 1, nextTaskId(), raw);
    }

    // Job 29: with "Use Permissions" only utiliticommands.coloredanvils gets colours; a name
    // holding a Filter word in any case gets no result; keeping a coloured name keeps its colours
    // unless Use_Permissions_If_Not_Changing_Name asks for the node then too.
    @Test
    void permissionsFilterAndKeptNames() throws IOException {
        File config = new File(server, "plugins/UtilitiCommands/config.yml");
        config.getParentFile().mkdirs();
        Files.writeString(config.toPath(), "Use Permissions: true\nFilter_Enabled: true\n");
        // §c typed in the host stands for an item that already has a coloured name.
        String[] keep = {"join Alex", "give Alex diamond_sword", "anvil Alex §cSword", "take Alex", "anvil Alex Sword"};

        String raw = Session.raw(server, "join Alex", "join Bob", "perm Bob utiliticommands.coloredanvils",
                "give Alex diamond_sword", "anvil Alex &cName", "give Bob diamond_sword", "anvil Bob &cName",
                "give Bob dirt", "anvil Bob my eXAMPLE dirt", "quit Alex", keep[0], keep[1], keep[2], keep[3], keep[4]);

        assertTrue(raw.contains("[host] anvil result: &cName\n"), raw);
        assertTrue(raw.contains("[host] anvil result: §cName\n"), raw);
        assertTrue(raw.contains("[host] anvil result: none\n"), raw);
        assertTrue(raw.contains("[host] Alex took §cSword\n[host] anvil result: §cSword\n"), raw);

        Files.writeString(config.toPath(), "Use Permissions: true\nUse_Permissions_If_Not_Changing_Name: true\n");
        raw = Session.raw(server, keep);
        assertTrue(raw.contains("[host] Alex took §cSword\n[host] anvil result: Sword\n"), raw);
    }
}
