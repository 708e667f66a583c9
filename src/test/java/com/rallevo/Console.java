package com.rallevo;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.Launcher;

/** Plays the game as standin.Launcher starts it, with typed commands, and returns what it printed. */
final class Console {
    static String play(String commands) throws Exception {
        return play(Files.createTempDirectory("yeet"), commands);
    }

    static String play(Path gameDir, String commands) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, UTF_8));
        try {
            Launcher.run(gameDir, new ByteArrayInputStream(commands.getBytes(UTF_8)));
        } finally {
            System.setOut(console);
        }
        return printed.toString(UTF_8);
    }

    /** A game folder whose config/yeet.json holds this text. */
    static Path config(String json) throws Exception {
        Path dir = Files.createTempDirectory("yeet");
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/yeet.json"), json);
        return dir;
    }

    /** Gauntlet in hand, a block of this kind grabbed from 0 64 2, then the player at 0.5 64 0.5 looking south at this pitch. */
    static String grab(String block, int pitch) {
        return "give yeet:yeet_gauntlet\nblock 0 64 2 " + block + "\nplayer 0.5 64 0.5 0 45\nuse_on 0 64 2 up\nplayer 0.5 64 0.5 0 " + pitch + "\n";
    }

    static void has(String out, String... parts) {
        Arrays.stream(parts).forEach(part -> assertTrue(out.contains(part), "no «" + part + "» in\n" + out));
    }

    static void lacks(String out, String... parts) {
        Arrays.stream(parts).forEach(part -> assertTrue(!out.contains(part), "«" + part + "» in\n" + out));
    }

    static int count(String out, String part) {
        return out.split(Pattern.quote(part), -1).length - 1;
    }

    /** The velocity on the first line that holds the text, as x, y, z and its length. */
    static double[] velocity(String out, String line) {
        Matcher m = Pattern.compile(Pattern.quote(line) + "[^\\n]*?velocity \\((-?[\\d.]+), (-?[\\d.]+), (-?[\\d.]+)\\)").matcher(out);
        assertTrue(m.find(), "no «" + line + "» in\n" + out);
        double x = Double.parseDouble(m.group(1)), y = Double.parseDouble(m.group(2)), z = Double.parseDouble(m.group(3));
        return new double[] {x, y, z, Math.sqrt(x * x + y * y + z * z)};
    }

    /** Calls a no-argument method on the singleton of a class in the last game, as the game loaded it. */
    static Object inGame(String className, String method) throws Exception {
        java.lang.reflect.Field field = Launcher.class.getDeclaredField("game");
        field.setAccessible(true);
        Class<?> type = Class.forName(className, true, (ClassLoader) field.get(null));
        return type.getMethod(method).invoke(type.getMethod("getInstance").invoke(null));
    }
}
