package de.syvofen.noeatinganimation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NoEatingAnimationToggleTest {

    @TempDir
    Path game;

    // The launcher in a JVM of its own, in this test's game folder; part K of what it prints follows input K.
    private String[] play(String... inputs) throws Exception {
        ProcessBuilder launcher = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.impl.launch.knot.KnotClient");
        launcher.command().addAll(List.of(inputs));
        Process process = launcher.directory(game.toFile()).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        return new String(process.getInputStream().readAllBytes()).split("INPUT: ");
    }

    private String saved() throws Exception {
        return Files.readString(game.resolve("config/no_eating_animation_toggle.properties"));
    }

    @Test
    void rightShiftOpensTheScreenAtTheEndOfTheTickWithoutPausing() throws Exception {
        String[] after = play("key:345", "tick", "key:344", "tick");
        assertTrue(after[2].startsWith("no screen"));
        assertTrue(after[3].startsWith("no screen"));
        assertTrue(after[4].startsWith("screen open, pauses game: false"));
    }

    @Test
    void theSwitchShowsFlipsAndSavesTheSetting() throws Exception {
        String[] after = play("key:344", "tick", "click:300:255", "click:400:255");
        assertTrue(after[3].contains("OFF\n  Animation hidden"));
        assertTrue(after[4].contains("ON\n  Animation visible"));
        assertTrue(saved().contains("hideEatingAnimation=false"));
    }

    @Test
    void backAndTheXCloseTheScreen() throws Exception {
        String[] after = play("key:344", "tick", "click:340:290", "key:344", "tick", "click:525:187");
        assertTrue(after[3].startsWith("no screen"));
        assertTrue(after[6].startsWith("no screen"));
    }

    @Test
    void eatingMovesTheItemOnlyOnceSwitchedOnAndTheSettingIsKept() throws Exception {
        assertTrue(play("eat")[0].endsWith("moved 0.0\n"));
        assertTrue(saved().contains("hideEatingAnimation=true"));
        play("key:344", "tick", "click:400:255");
        assertTrue(play("eat")[0].endsWith("moved 0.1\n"));
        Files.write(game.resolve("config/no_eating_animation_toggle.properties"), new byte[] {(byte) 0xFF});
        assertTrue(play("eat")[0].endsWith("moved 0.0\n"));
        assertTrue(saved().contains("hideEatingAnimation=true"));
    }
}
