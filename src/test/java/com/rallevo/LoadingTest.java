/*
 * Checks that starting the game with the mod registers its content and logs the expected lines. It
 * also checks that the client receives shake and hit-stop payloads and moves the camera, and how
 * the config file is created and read. Each payload codec must write fixed bytes and read them
 * back, the texture generator must write images of fixed sizes, and resources and enchantments
 * must resolve.
 */
package com.rallevo;

import static com.rallevo.Console.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.rallevo.asset.YeetTextureGenerator;
import com.rallevo.network.YeetPayloads;

import io.netty.buffer.Unpooled;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

import org.junit.jupiter.api.Test;

/** Starting the game with the mod: entrypoints, config, payloads, resources and the texture generator. */
class LoadingTest {
    static final String THROW_IRON_AT_ZOMBIE = grab("minecraft:iron_block", 0) + "spawn minecraft:zombie 0.5 64 2.5\nhold 20\nrelease\ntick 1\n";

    @Test
    void mainEntrypointRegistersEverythingAndLogs() throws Exception {
        // An empty script still starts the game, so all registration output appears.
        has(play(""), "INFO yeet - [YEET!] Initializing kinetic throwing mechanics...", "INFO yeet - [YEET!] Ready to launch blocks and mobs into orbit!",
                "sound events [yeet:charge_hum, yeet:overcharge_spark, yeet:whoosh, yeet:impact_light, yeet:impact_heavy, yeet:shatter, yeet:grab];"
                        + " entity types [yeet:thrown_block, yeet:thrown_mob]; items [yeet:yeet_gauntlet]",
                "item group minecraft:combat: [yeet:yeet_gauntlet]", "item group minecraft:tools_and_utilities: [yeet:yeet_gauntlet]",
                "payload types c2s [yeet:throw_action] s2c [yeet:screen_shake, yeet:hit_stop]; server receivers [yeet:throw_action]",
                "use entity callbacks 1");
    }

    @Test
    void clientEntrypointRegistersAndTheCameraMixinShakes() throws Exception {
        String out = play(THROW_IRON_AT_ZOMBIE + "camera\ntick 60\ncamera\n");
        has(out, "client receivers [yeet:screen_shake, yeet:hit_stop]", "client tick callbacks 1; hud callbacks 1",
                "entity renderer yeet:thrown_block: ThrownBlockEntityRenderer", "entity renderer yeet:thrown_mob: ThrownMobEntityRenderer",
                "payload received YeetScreenShakeS2CPayload");
        // Splitting on the echoed command puts the output after each camera command at indices 1
        // and 2. Right after the hit the camera is offset; 60 ticks later it is back at zero.
        String[] cameras = out.split("> camera\n");
        lacks(cameras[1].lines().findFirst().get(), "camera yaw 0.000 pitch 0.000");
        has(cameras[2], "camera yaw 0.000 pitch 0.000; player yaw 0.000 pitch 0.000");
    }

    @Test
    void configDefaultsEditsAndUnreadableFile() throws Exception {
        Path dir = Files.createTempDirectory("yeet");
        // A fresh folder gets config/yeet.json written with every default during the first start.
        has(play(dir, ""), "spawn 1 minecraft:player");
        has(Files.readString(dir.resolve("config/yeet.json")), "\"cameraShakeEnabled\": true", "\"cameraShakeIntensity\": 1.0", "\"hitStopEnabled\": true",
                "\"blockDestructionAllowed\": true", "\"enableOvercharge\": true", "\"launchVelocityMultiplier\": 1.0",
                "\"recoilStrengthMultiplier\": 1.0", "\"damageMultiplier\": 1.0");
        // A partial file changes only its own key: with destruction off, the dirt is held but its
        // block is not cleared to air.
        String kept = play(config("{\"blockDestructionAllowed\": false}"), grab("minecraft:dirt", 0) + "show\n");
        has(kept, "HeldBlock:{Name:\"minecraft:dirt\"}");
        lacks(kept, "block 0 64 2 minecraft:air");
        // Broken JSON, and a word where a number belongs, both log the warning and drop the whole
        // file. The block is then cleared as by default, even though the second file turns
        // destruction off.
        String broken = play(config("{not json"), grab("minecraft:dirt", 0));
        has(broken, "WARN yeet - [YEET!] Could not read", "block 0 64 2 minecraft:air");
        String word = play(config("{\"blockDestructionAllowed\": false, \"damageMultiplier\": \"lots\"}"), grab("minecraft:dirt", 0));
        has(word, "WARN yeet - [YEET!] Could not read", "block 0 64 2 minecraft:air");
    }

    @Test
    @SuppressWarnings("unchecked")
    void payloadsGoOverTheWireInTheirDeclaredOrder() {
        // Each payload is paired with its codec; the raw casts let the three codecs share one map
        // type.
        Map<class_8710, class_9139<class_2540, class_8710>> codecs = Map.of(
                new YeetPayloads.YeetThrowC2SPayload(new class_2338(1, 64, -2), 0.5f, true, false, 7), (class_9139) YeetPayloads.YeetThrowC2SPayload.CODEC,
                new YeetPayloads.YeetScreenShakeS2CPayload(2.5f, 10), (class_9139) YeetPayloads.YeetScreenShakeS2CPayload.CODEC,
                new YeetPayloads.YeetHitStopS2CPayload(3), (class_9139) YeetPayloads.YeetHitStopS2CPayload.CODEC);
        // Expected bytes as hex, keyed by each payload's simple class name.
        Map<String, String> wire = Map.of("YeetThrowC2SPayload", "0000007fffffe0403f000000010000000007",
                "YeetScreenShakeS2CPayload", "402000000000000a", "YeetHitStopS2CPayload", "00000003");
        codecs.forEach((payload, codec) -> {
            class_2540 buf = new class_2540(Unpooled.buffer());
            codec.encode(buf, payload);
            // The encoded bytes must match exactly, and decoding the same buffer must give a
            // payload equal to the one written.
            assertEquals(wire.get(payload.getClass().getSimpleName()), buf.hexDump());
            assertEquals(payload, codec.decode(buf));
        });
    }

    @Test
    void textureGeneratorWritesFiveImages() throws Exception {
        Path dir = Files.createTempDirectory("textures");
        YeetTextureGenerator.main(new String[] {dir.toString()});
        // The item and GUI images must be 32 pixels square, and the particle 16.
        Map.of("textures/item/yeet_gauntlet.png", 32, "textures/item/yeet_gauntlet_charging.png", 32, "textures/item/yeet_gauntlet_overcharged.png", 32,
                "textures/gui/charge_reticle.png", 32, "textures/particle/shockwave.png", 16).forEach((file, size) -> {
                    try {
                        var image = ImageIO.read(new File(dir.toFile(), file));
                        assertEquals(size, image.getWidth());
                        assertEquals(size, image.getHeight());
                    } catch (java.io.IOException e) {
                        throw new AssertionError(e);
                    }
                });
    }

    @Test
    void resourcesAreFoundAndAnUnknownEnchantmentIsRefused() throws Exception {
        String out = play(grab("minecraft:dirt", -60) + "tooltip\nuse\nhold 26\nhud\nenchant yeet:boomerang 1\nenchant yeet:splitter 1\n"
                + "enchant yeet:recoil 1\nrelease\nshow\ntick 3\nenchant yeet:nope 1\n");
        has(out, "tooltip YEET Gauntlet", "sound yeet:charge_hum", "sound yeet:overcharge_spark", "draw texture yeet:textures/gui/charge_reticle.png",
                "enchanted yeet:yeet_gauntlet with Boomerang 1", "with Splitter 1", "with Recoil 1", "sound yeet:whoosh", "\"Thrown Block\"",
                "missing enchantment yeet:nope");
        // Apart from the one unknown enchantment, nothing in the run may report a missing
        // resource.
        lacks(out.replace("missing enchantment yeet:nope", ""), "missing");
    }
}
