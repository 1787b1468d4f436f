/*
 * Runs the plugin through Server.main beside seven extra plugins, feeding console and player lines
 * through System.in and collecting every printed line. Each test checks exact output lines, so the
 * order of the input lines decides the index at which each message lands.
 */
package uk.co.elterel.rcl;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;
import org.junit.Test;

/**
 * Types lines at the stand-in server's console as it runs RogueCoreLib beside seven other plugins.
 */
public class RogueCoreLibTest {

    private static List<String> run(final String input) throws Exception {
        final PrintStream console = System.out;
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            // RogueCoreLib loads before these, so the eight plugins are numbered 001 to 008, with
            // A at 002 and G at 008.
            Server.main(new String[] {"A:1.0", "B:2.1", "C:0.9", "D:3.0", "E:1.2", "F:4.4", "G:5.0"});
        } finally {
            System.setOut(console);
        }
        // \R matches any line break, and the final newline adds no empty entry because split drops
        // trailing empty strings.
        return Arrays.asList(out.toString("UTF-8").split("\\R"));
    }

    private static String colour(final String line) {
        return line.replace('&', '\u00A7');
    }

    @Test
    public void pluginsPagesForConsoleAndPlayer() throws Exception {
        final List<String> out = run("plugins\nop alice\nalice: plugins 2\nalice: plugins 9\nalice: plugins 0\nplugins x\n");
        // Tracing the input gives 14 lines for the console list and 8 for each of alice's three
        // commands. Then come 1 line for the bad number and 14 again, which makes 53.
        assertEquals(53, out.size());
        assertEquals(colour("&4[&f&l001&r&4] &2RogueCoreLib &f&lv1.0 &6[true]"), out.get(3));
        assertEquals(colour("&4[&f&l008&r&4] &2G &f&lv5.0 &6[true]"), out.get(10));
        assertEquals(colour("&6[ Page: 1 of 1 ]"), out.get(12));
        assertEquals(colour("alice: &4[&f&l007&r&4] &2F &f&lv4.4 &6[true]"), out.get(17));
        assertEquals(colour("alice: &6[ Page: 2 of 2 ]"), out.get(20));
        // Pages 9 and 0 print exactly the 8 lines that page 2 printed.
        assertEquals(out.subList(14, 22), out.subList(22, 30));
        assertEquals(out.subList(14, 22), out.subList(30, 38));
        assertEquals("Invalid number: x", out.get(38));
        assertEquals(out.subList(0, 14), out.subList(39, 53));
    }

    @Test
    public void reloadKicksEveryPlayerFirst() throws Exception {
        final String kicked = " was kicked: Server Reloading, please reconnect in a moment.";
        // Each player's own update line puts it on the online list, because op lines come from the
        // console. The kicks then follow that join order.
        assertEquals(Arrays.asList(colour("alice: &4Server reloading..."), "alice" + kicked, "bob" + kicked, "carol" + kicked,
                "Reload complete."), run("op alice\nalice: update\nop bob\nbob: update\nop carol\ncarol: update\nalice: reload\n"));
    }

    @Test
    public void commandsNeedTheirPermission() throws Exception {
        final String denied = "bob: You do not have permission to use this command.";
        // bob is never made op, so all three commands are refused.
        assertEquals(Arrays.asList(denied, denied, denied), run("bob: plugins\nbob: reload\nbob: update\n"));
    }
}
