/*
 * Runs scripted games through Console and checks the printed output for client effects. These
 * cover camera shake and hit-stop after an iron block hits a zombie, the drawing of thrown blocks
 * and mobs, and the fields thrown entities write and read back when saved. Each play call starts a
 * game in a new folder, and config(...) supplies a folder with a prepared yeet.json. inGame
 * inspects whichever game was started last.
 */
package com.rallevo;

import static com.rallevo.Console.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.Test;

/** The client's camera shake and hit-stop, the renderers, and saving thrown entities. */
class ClientTest {
    /**
     * Shared with LoadingTest: the standard iron-block grab, a zombie in the throw path at 0.5 64
     * 2.5, a 20-tick charge and one tick of flight.
     */
    static final String HIT = LoadingTest.THROW_IRON_AT_ZOMBIE;

    /**
     * Takes the first camera reading. A line such as "camera yaw 0.120 pitch -0.040; player yaw
     * ..." splits on spaces and semicolons into camera, yaw, 0.120, pitch, -0.040, so words 2 and
     * 4 are the camera's yaw and pitch. It throws if no such line is printed or it has no line
     * end.
     */
    static double[] camera(String out) {
        String line = out.substring(out.indexOf("camera yaw"));
        String[] words = line.substring(0, line.indexOf('\n')).split("[ ;]+");
        return new double[] {Double.parseDouble(words[2]), Double.parseDouble(words[4])};
    }

    @Test
    void cameraShakeFollowsTheConfig() throws Exception {
        // Doubling the intensity must double both offsets, within 0.002 because readings are
        // printed to three decimals.
        double[] normal = camera(play(HIT + "camera\n")), doubled = camera(play(config("{\"cameraShakeIntensity\": 2.0}"), HIT + "camera\n"));
        assertEquals(2 * normal[0], doubled[0], 0.002);
        assertEquals(2 * normal[1], doubled[1], 0.002);
        // With shake off, the camera matches the player exactly, every angle zero.
        has(play(config("{\"cameraShakeEnabled\": false}"), HIT + "camera\n"), "camera yaw 0.000 pitch 0.000; player yaw 0.000 pitch 0.000");
    }

    @Test
    void hitStopCountsDownAndFollowsTheConfig() throws Exception {
        // inGame reads the last game started, so each check must come straight after the play it
        // refers to. With one more tick the hit-stop still shows active; with two more it does
        // not.
        has(play(HIT + "tick 1\n"), "payload received YeetHitStopS2CPayload[durationTicks=3]");
        assertEquals(true, inGame("com.rallevo.client.render.YeetHitStop", "isActive"));
        play(HIT + "tick 2\n");
        assertEquals(false, inGame("com.rallevo.client.render.YeetHitStop", "isActive"));
        // With hit-stop off, no payload goes out and the state stays inactive.
        lacks(play(config("{\"hitStopEnabled\": false}"), HIT), "payload sent yeet:hit_stop");
        assertEquals(false, inGame("com.rallevo.client.render.YeetHitStop", "isActive"));
    }

    @Test
    void thrownBlockIsDrawnTurnedAndSquashedUnlessItIsNoPlainModel() throws Exception {
        String out = play(grab("minecraft:dirt", 0) + "hold 25\nrelease\nrender\nblock 0 64 2 minecraft:water\nplayer 0.5 64 0.5 0 45\n"
                + "use_on 0 64 2 up\nplayer 0.5 64 0.5 0 -90\nhold 20\nrelease\nrender\n");
        double s = velocity(out, "spawn 2 yeet:thrown_block")[3];
        // Expected scales from launch speed s. With s = 2, stretch = min(1.3, 1.45) = 1.3 and
        // squash = max(0.85, 0.72) = 0.85. The translations -squash/2 and 0.5 - stretch/2 then
        // give -0.425 and -0.150.
        float stretch = (float) Math.min(1 + s * 0.15, 1.45), squash = (float) Math.max(1 - s * 0.075, 0.72);
        has(out, String.format(Locale.ROOT, "render 2 yeet:thrown_block state blockState=minecraft:dirt pitch=0.000 yaw=0.000 roll=0.000 speed=%.3f "
                + "isOvercharged=true x=0.500", s), String.format(Locale.ROOT, "draw block minecraft:dirt light 15728880 overlay 655360 matrix "
                + "[%.3f 0.000 0.000 %.3f; 0.000 %.3f 0.000 %.3f;", squash, -squash / 2, stretch, 0.5 - stretch / 2),
                "render 3 yeet:thrown_block state blockState=minecraft:water");
        // The water block is rendered but not drawn as a block, while both thrown blocks get a
        // base draw.
        assertEquals(1, count(out, "draw block"));
        assertEquals(2, count(out, "draw base at"));
    }

    @Test
    void thrownMobGetsTheBaseRenderingWithAHalfBlockShadow() throws Exception {
        String out = play("give yeet:yeet_gauntlet\nspawn minecraft:zombie 0.5 64 3\nuse_entity 2\nhold 10\nrelease\nrender\n");
        // The player is entity 1 and the zombie 2, which the grab removes, so the thrown mob takes
        // id 3.
        has(out, "render 3 yeet:thrown_mob state x=0.500 y=65.520 z=1.350 age=0.500\ndraw base at (0.500, 65.520, 1.350) shadow radius 0.50");
    }

    @Test
    void thrownEntitiesKeepTheirFieldsThroughSaving() throws Exception {
        String out = play(grab("minecraft:chest", -60) + "enchant yeet:boomerang 1\nenchant yeet:recoil 2\nhold 10\nrelease\n"
                + "give yeet:yeet_gauntlet\nspawn minecraft:zombie 3 64 3\nuse_entity 3\nhold 10\nrelease\ntick 1\nsave\ntick 100\n");
        // Ids run chest thrown as 2, zombie 3, thrown mob 4. Boomerang 1 and recoil 2 must appear
        // in the saved block, with the chest's block entity kept. After landing, the chest is
        // placed and the zombie comes back as entity 5.
        has(out, "BlockState:{Name:\"minecraft:chest\"},IsOvercharged:0b,WeightFactor:2.0f,BoomerangLevel:1,SplitterLevel:0,RecoilLevel:2,"
                + "BouncesRemaining:0,BlockEntityData:{id:\"minecraft:chest\",x:0,y:64,z:2}}\nload 2 yeet:thrown_block the same",
                "MobName:\"Zombie\",IsOvercharged:0b,MobTypeId:\"minecraft:zombie\",SavedMobNbt:{id:\"minecraft:zombie\",Pos:[3.0, 64.0, 3.0]",
                "load 4 yeet:thrown_mob the same", "minecraft:chest\nsound minecraft:block.stone.place", "spawn 5 minecraft:zombie");
    }
}
