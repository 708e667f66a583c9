/*
 * Keeps the mod's settings in one shared object: get() returns it and load() replaces it. load()
 * starts from the field defaults. If yeet.json is missing from the loader's config folder, it
 * writes those defaults there; otherwise Gson parses the file. Keys left out of the file keep
 * their initializer values.
 */
package com.rallevo.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.rallevo.YeetMod;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Settings read from config/yeet.json. A missing file is written with the defaults; a file that
 * cannot be read leaves the defaults in place.
 */
public class YeetConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static YeetConfig instance = new YeetConfig();

    public boolean cameraShakeEnabled = true;
    public float cameraShakeIntensity = 1.0f;
    public boolean hitStopEnabled = true;
    public boolean blockDestructionAllowed = true;
    public boolean enableOvercharge = true;
    public float launchVelocityMultiplier = 1.0f;
    public float recoilStrengthMultiplier = 1.0f;
    public float damageMultiplier = 1.0f;

    public static YeetConfig get() {
        return instance;
    }

    public static void load() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("yeet.json");
        // Resetting first means a failed read falls back to defaults, not to values from an
        // earlier load. Because only a fully parsed file is assigned, one bad value discards every
        // setting in that file.
        instance = new YeetConfig();
        try {
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    YeetConfig read = GSON.fromJson(reader, YeetConfig.class);
                    // Gson gives null for an empty file, which leaves the defaults in place.
                    if (read != null) {
                        instance = read;
                    }
                }
            } else {
                Files.createDirectories(file.getParent());
                try (Writer writer = Files.newBufferedWriter(file)) {
                    GSON.toJson(instance, writer);
                }
            }
        } catch (IOException | JsonParseException | NumberFormatException e) {
            YeetMod.LOGGER.warn("[YEET!] Could not read {}, keeping the defaults: {}", file, e.getMessage());
        }
    }
}
