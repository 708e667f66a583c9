/*
 * Checks charging and throwing through printed sounds, particles, velocities and HUD draw calls.
 * It covers the charge effects, launch speed for a given hold time and weight, and recoil on the
 * player. It also covers enchantments carried into the thrown block, the tooltip for each held
 * state and the HUD at each charge level.
 */
package com.rallevo;

import static com.rallevo.Console.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Charging and throwing from the gauntlet, its enchantments, tooltip and HUD. */
class ThrowTest {
    @Test
    void chargingHumsSpiralsAndSparksOnce() throws Exception {
        String out = play("give yeet:yeet_gauntlet\nhold 5\n" + grab("minecraft:dirt", 0) + "use\nhold 30\n");
        // Holding before anything is grabbed prints "not using an item"; with a block held, use
        // starts the charge hum.
        has(out, "not using an item", "> use\nsound yeet:charge_hum players volume 0.70 pitch 0.90\nuse: CONSUME",
                "particles {minecraft:dust #00ffff 1.6=5, minecraft:dust #8dff40 1.1=25, minecraft:electric_spark=");
        // Over a 30-tick hold, the overcharge spark sounds exactly once.
        assertEquals(1, count(out, "sound yeet:overcharge_spark players volume 1.20 pitch 1.25"));
    }

    @Test
    void throwsAtTheChargedSpeedWithRecoil() throws Exception {
        String out = play(grab("minecraft:dirt", 0) + "hold 3\nrelease\nshow\nuse\nhold 10\nrelease\nshow\n"
                + grab("minecraft:iron_block", 0) + "hold 25\nrelease\n");
        // A 3-tick hold releases without throwing, so the player stays still and the dirt stays
        // held. The 10-tick throw then moves the player by (0, 0.05, -0.28).
        has(out, "> release\n> show\nplayer at (0.500, 64.000, 0.500) velocity (0.000, 0.000, 0.000)", "HeldBlock:{Name:\"minecraft:dirt\"}",
                "sound yeet:whoosh players volume 1.20 pitch 1.20", "player at (0.500, 64.000, 0.500) velocity (0.000, 0.050, -0.280)",
                "sound yeet:whoosh players volume 1.20 pitch 0.82");
        // Dirt after 10 ticks leaves at 1.3. Iron after 25 ticks is expected at 2.6 × 1.45 / √3.5
        // ≈ 2.02, and with overcharge off at 2.6 / √3.5 ≈ 1.39.
        assertEquals(1.3, velocity(out, "spawn 2 yeet:thrown_block")[3], 0.03);
        assertEquals(2.6 * 1.45 / Math.sqrt(3.5), velocity(out, "spawn 3 yeet:thrown_block")[3], 0.05);
        has(out.substring(out.lastIndexOf("> show")), "main hand yeet:yeet_gauntlet\n");
        String plain = play(config("{\"enableOvercharge\": false}"), grab("minecraft:iron_block", 0) + "hold 25\nrelease\n");
        assertEquals(2.6 / Math.sqrt(3.5), velocity(plain, "spawn 2 yeet:thrown_block")[3], 0.05);
    }

    @Test
    void enchantmentsReachTheThrownBlock() throws Exception {
        String boomerang = play(grab("minecraft:dirt", -60) + "enchant yeet:boomerang 1\nhold 10\nrelease\ntick 20\nshow\ntick 80\n");
        // With boomerang, the dirt thrown upward comes back to the inventory and its entity is
        // removed, damaging no one.
        has(boomerang, "entity 2 yeet:thrown_block", "inventory + minecraft:dirt\nsound yeet:grab players volume 1.00 pitch 1.20\nremove 2 yeet:thrown_block");
        lacks(boomerang, "damage 1");
        String splitter = play(grab("minecraft:dirt", 30) + "enchant yeet:splitter 1\nhold 20\nrelease\ntick 40\n");
        // Splitter gives four thrown-block lines, three of which end as placed dirt.
        assertEquals(4, count(splitter, "yeet:thrown_block at"), splitter);
        assertEquals(3, count(splitter, "minecraft:dirt\nsound minecraft:block.stone.place"), splitter);
        String plain = play(grab("minecraft:dirt", -60) + "hold 10\nrelease\ntick 100\n");
        // Without boomerang, the same throw places the dirt instead of returning it.
        lacks(plain, "inventory +");
        has(plain, "minecraft:dirt\nsound minecraft:block.stone.place");
    }

    @Test
    void tooltipTellsWhatIsHeld() throws Exception {
        String out = play("give yeet:yeet_gauntlet\ntooltip\n" + grab("minecraft:dirt", 0) + "tooltip\nrelease\ngive yeet:yeet_gauntlet\n"
                + "spawn minecraft:zombie 0.5 64 3\nuse_entity 2\ntooltip\n");
        // The empty gauntlet shows only the two usage lines, with the next prompt following
        // straight after.
        has(out, "> tooltip\ntooltip YEET Gauntlet\ntooltip Hold right-click to charge, release to throw [gold]\n"
                + "tooltip Right-click a block or mob to grab it [dark_green]\n>", "tooltip Holding Block: Ready to Yeet! [aqua, bold]",
                "tooltip Holding Mob: Zombie [green, bold]");
    }

    @Test
    void hudDrawsForEachState() throws Exception {
        String out = play("hud\ngive yeet:yeet_gauntlet\nplayer 0.5 64 0.5 0 60\nhud\n" + grab("minecraft:iron_block", 0) + "hold 10\nhud\nhold 15\nhud\n"
                + "release\ngive yeet:yeet_gauntlet\nspawn minecraft:zombie 0.5 64 3\nuse_entity 3\nrelease\nhud\n");
        // At pitch 60 the aim line names the stone below. Charging iron widens the bar from
        // 146–160 after 10 ticks to 146–174 after 25, and the estimate rises from ~35 to ~56 HP.
        has(out, "> hud\nhud draws nothing", "draw text \"Aim: Stone [white]\" at 130,138 color ffaaaaaa", "draw text \"Medium Weight (Balanced) [yellow]\"",
                "draw texture yeet:textures/gui/charge_reticle.png gui_textured at 144,104 size 32x32", "draw fill 145,132 to 175,137 color 99000000",
                "draw fill 146,133 to 160,136 color ff55efc4", "draw text \"💥 LOADED: Iron Block [aqua, bold]\" at 100,152",
                "draw text \"Heavy Weight (Crushing Force) (~35 HP) [gold]\"", "draw fill 146,133 to 174,136 color ff00ffff",
                "OVERCHARGED ⚡ [aqua, bold]\" at 115,140", "(~56 HP)", "> hud\ndraw text \"⚔ READY TO YEET: Zombie [green, bold]\" at 91,138");
    }
}
