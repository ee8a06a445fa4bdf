/*
 * Runs Main end to end with a config JSON file and scripted stdin, then checks Config fields or
 * captured stdout for stack limits, per-player /pv chests kept across restarts and the /vernombre
 * toggle.
 */
package manu.tweaks;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class ManuTweaksTest {

    static final Path CONFIG = Path.of("config", "manutweaks.json");

    /**
     * A null config keeps the previous call's file, so a later call acts as a restart; only
     * System.out is restored.
     */
    static String play(String config, String input, String... args) throws Exception {
        Files.createDirectories(CONFIG.getParent());
        if (config != null) Files.writeString(CONFIG, config);
        PrintStream console = System.out;
        var out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(out));
        Main.main(args);
        System.setOut(console);
        return out.toString();
    }

    @Test
    void startLoadsConfig() throws Exception {
        play("{\"maxStack\": 150, \"verNombrePropio\": true}", "");
        assertEquals(99, Config.maxStack);
        play("{\"maxStack\": 0, \"apilarHerramientas\": {}, \"verNombrePropio\": false}", "");
        assertEquals(1, Config.maxStack);
        assertTrue(Config.verNombrePropio);
    }

    @Test
    void pvKeepsChestsPerPlayer() throws Exception {
        // A fresh name gives a new offline UUID, avoiding chests saved by earlier runs; 200 stone
        // at cap 99 splits 99, 99, 2.
        String name = "P" + System.nanoTime(), full = "PV 2 [0=stone 99, 1=stone 99, 2=stone 2]\n";
        assertEquals("PV 2 []\n" + full + "PV 1 []\nInteger must be 1 to 9, found 10\n",
                play("{\"maxStack\": 99}", "/pv 2\nput stone 200\n/pv\n/pv 10\n", "--username", name));
        assertEquals(full, play(null, "/pv 2\n", "--username", name));
        // Another name maps to another UUID, so its chest 2 starts empty.
        assertEquals("PV 2 []\n", play(null, "/pv 2\n", "--username", name + "x"));
    }

    @Test
    void vernombreTogglesAndSaves() throws Exception {
        assertEquals("Ver mi nametag en tercera persona: NO\n", play("{\"verNombrePropio\": true}", "/vernombre\n"));
        assertEquals("Ver mi nametag en tercera persona: SI\n", play(null, "/vernombre\n"));
    }
}
