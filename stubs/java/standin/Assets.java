// Stand-in for the game's resource manager: finds translations, sounds, models and textures on the class path
// and prints each one that is missing, as the game logs it; not the real game.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.class_2960;

public final class Assets {
    private static final Map<String, String> LANG = new HashMap<>();
    private static final Set<String> REPORTED = new HashSet<>();
    private static final Set<class_2960> CHECKED_SOUNDS = new HashSet<>();

    static {
        // Only en_us files are read, one per namespace folder, so every text comes out in English
        // whatever language the game would choose.
        for (Path namespace : list("assets")) {
            JsonObject lang = json("assets/" + namespace.getFileName() + "/lang/en_us.json");
            if (lang != null) {
                lang.entrySet().forEach(e -> LANG.put(e.getKey(), e.getValue().getAsString()));
            }
        }
    }

    /** The entries of a folder in every class path directory. */
    public static List<Path> list(String folder) {
        List<Path> found = new ArrayList<>();
        try {
            for (URL url : Collections.list(Assets.class.getClassLoader().getResources(folder))) {
                // Only directories are listed: a folder inside a jar on the class path is skipped,
                // while the game's resource manager reads jars too.
                if (url.getProtocol().equals("file")) {
                    try (Stream<Path> entries = Files.list(Path.of(url.toURI()))) {
                        entries.sorted().forEach(found::add);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    public static JsonObject json(String path) {
        try (InputStream in = Assets.class.getClassLoader().getResourceAsStream(path)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static boolean exists(String path, String what) {
        boolean found = Assets.class.getClassLoader().getResource(path) != null;
        if (!found && REPORTED.add(path)) {
            Game.print("missing " + what + " " + path);
        }
        return found;
    }

    /** The game's own (minecraft) names read as their English words; the mod's come from its lang file. */
    public static String translate(String key) {
        String text = LANG.get(key);
        String[] parts = key.split("\\.");
        // Unlike the game, which reads these names from its own language files, a minecraft key
        // with three parts is turned into words: item.minecraft.diamond_sword splits into diamond
        // and sword and gives Diamond Sword.
        if (text == null && parts.length == 3 && parts[1].equals("minecraft")) {
            StringBuilder words = new StringBuilder();
            for (String word : parts[2].split("_")) {
                words.append(words.length() > 0 ? " " : "").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            text = words.toString();
        }
        if (text == null && REPORTED.add(key)) {
            Game.print("missing translation " + key);
        }
        return text != null ? text : key;
    }

    /** The game brings its own sounds; a mod's sound event needs its sounds.json entry and its files, looked up once. */
    public static void checkSound(class_2960 id) {
        if (id.getNamespace().equals("minecraft") || !CHECKED_SOUNDS.add(id)) {
            return;
        }
        JsonObject sounds = json("assets/" + id.getNamespace() + "/sounds.json");
        JsonObject entry = sounds == null ? null : sounds.getAsJsonObject(id.getPath());
        if (entry == null) {
            if (REPORTED.add(id.toString())) {
                Game.print("missing sound event " + id + " in assets/" + id.getNamespace() + "/sounds.json");
            }
            return;
        }
        for (JsonElement sound : entry.getAsJsonArray("sounds")) {
            class_2960 file = class_2960.method_60654(sound.isJsonObject() ? sound.getAsJsonObject().get("name").getAsString() : sound.getAsString());
            exists("assets/" + file.getNamespace() + "/sounds/" + file.getPath() + ".ogg", "sound file");
        }
    }

    public static void checkTexture(class_2960 texture) {
        exists("assets/" + texture.getNamespace() + "/" + texture.getPath(), "texture");
    }

    /** An item's model, and the texture its layer0 names. */
    public static void checkItemModel(class_2960 item) {
        String path = "assets/" + item.getNamespace() + "/models/item/" + item.getPath() + ".json";
        // Only layer0 of this model's own textures is checked; parent models, which the game
        // follows, are not read.
        if (exists(path, "item model")) {
            class_2960 texture = class_2960.method_60654(json(path).getAsJsonObject("textures").get("layer0").getAsString());
            checkTexture(class_2960.method_60655(texture.getNamespace(), "textures/" + texture.getPath() + ".png"));
        }
    }
}
