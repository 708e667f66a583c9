/*
 * Checks thrown blocks and mobs after release by reading printed velocities, damage, sounds,
 * placements and removals. It covers per-tick motion, water skips, hits on mobs, landing,
 * shattering and drops, special block effects, and thrown-mob impacts. Entity ids in the expected
 * text follow spawn order with the player as 1, so each throw in a script shifts the ids after it.
 */
package com.rallevo;

import static com.rallevo.Console.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Thrown blocks and mobs in flight and on impact. */
class FlightTest {
    /**
     * Returns the first number printed after "damage <target> ", for example 12.25 from "damage 2
     * minecraft:zombie 12.25"; (?s) lets .* cross lines. If no such line exists, the text comes
     * back unchanged and parsing it throws, failing the test.
     */
    static double damage(String out, String target) {
        return Double.parseDouble(out.replaceFirst("(?s).*?damage " + target + " ([\\d.]+).*", "$1"));
    }

    @Test
    void blockSpinsFallsByWeightSkipsOnWaterTwiceAndEnds() throws Exception {
        String out = play(grab("minecraft:iron_block", -30) + "hold 20\nrelease\ntick 1\nshow\nrender\n");
        double[] start = velocity(out, "spawn 2 yeet:thrown_block"), next = velocity(out, "entity 2 yeet:thrown_block");
        // One tick after launch, the horizontal part must be 0.988 of its start. The vertical part
        // must be 0.988 of its start minus 0.042 × 2.5 = 0.105, so vy 0.5 becomes 0.389.
        assertEquals(start[2] * 0.988, next[2], 0.002);
        assertEquals(start[1] * 0.988 - 0.042 * 2.5, next[1], 0.002);
        // The render output must show a turned block, not all three angles at zero.
        lacks(out, "pitch=0.000 yaw=0.000 roll=0.000");
        StringBuilder pool = new StringBuilder();
        // Two layers of water at y 62 and 63 for z 1 to 39, along the throw's line.
        for (int z = 1; z < 40; z++) {
            pool.append("block 0 63 ").append(z).append(" minecraft:water\nblock 0 62 ").append(z).append(" minecraft:water\n");
        }
        String water = play(pool + grab("minecraft:dirt", 30) + "hold 8\nrelease\ntick 100\n");
        assertEquals(2, count(water, "sound minecraft:entity.generic.splash"), water);
        has(water, "remove 2 yeet:thrown_block");
        // Searching only from the first echoed tick leaves out output printed while the script
        // built the pool and made the grab.
        lacks(water.substring(water.indexOf("> tick")), "minecraft:dirt\nsound minecraft:block.stone.place");
        // Thrown from y 3000, the block still exists after 350 ticks and is removed during the
        // single tick that follows.
        String high = play(grab("minecraft:dirt", 0) + "player 0.5 3000 0.5 0 0\nhold 4\nrelease\ntick 350\nshow\ntick 1\n");
        has(high, "entity 2 yeet:thrown_block", "> tick 1\nremove 2 yeet:thrown_block");
    }

    @Test
    void blockHitsAMobButNeverItsOwner() throws Exception {
        // Four throws at a zombie in the path, with ids zombie 2/block 3, 4/5, 6/7 and 8/9. The
        // second throw holds 25 ticks instead of 20.
        String out = play(grab("minecraft:iron_block", 0) + "spawn minecraft:zombie 0.5 64 2.5\nhold 20\nrelease\ntick 1\nshow\n"
                + grab("minecraft:iron_block", 0) + "spawn minecraft:zombie 0.5 64 2.5\nhold 25\nrelease\ntick 1\n"
                + grab("minecraft:dirt", 0) + "spawn minecraft:zombie 0.5 64 2.5\nhold 20\nrelease\ntick 1\n"
                + grab("minecraft:slime_block", 0) + "spawn minecraft:zombie 0.5 64 2.5\nhold 20\nrelease\ntick 1\nshow\n");
        // Expected damage is 5 × speed, times 3.5 for iron and a further 1.65 for the longer hold.
        // At speed 2 that is 35 for iron, 57.75 for the long hold and 10 for dirt.
        assertEquals(5 * 3.5 * velocity(out, "spawn 3 yeet:thrown_block")[3], damage(out, "2 minecraft:zombie"), 0.05);
        assertEquals(5 * 3.5 * 1.65 * velocity(out, "spawn 5 yeet:thrown_block")[3], damage(out, "4 minecraft:zombie"), 0.1);
        assertEquals(5 * velocity(out, "spawn 7 yeet:thrown_block")[3], damage(out, "6 minecraft:zombie"), 0.05);
        // The first zombie is expected to move upward at 0.7 after the hit.
        assertEquals(0.7, velocity(out, "entity 2 minecraft:zombie")[1], 0.01);
        has(out, "sound yeet:impact_heavy players volume 1.30", "payload sent yeet:screen_shake", "payload sent yeet:hit_stop 00000003",
                "sound yeet:impact_light players volume 1.00", "sound minecraft:entity.slime.squish players", "entity 9 yeet:thrown_block");
        // Only two of the four hits send a hit-stop.
        assertEquals(2, count(out, "payload sent yeet:hit_stop"));
        // Entity 1 is the thrower, so no line may report damage to it.
        lacks(out, "damage 1 ");
    }

    @Test
    void blockLandsBesideTheFaceOrShattersOrDropsAndSlimeReflects() throws Exception {
        // The dirt thrown flat at the stone column must be placed at 0 65 2. The slime block,
        // thrown downward, is also placed, and this run gives three squish sounds.
        String out = play("block 0 64 3 minecraft:stone\nblock 0 65 3 minecraft:stone\n" + grab("minecraft:dirt", 0) + "hold 20\nrelease\ntick 3\n"
                + grab("minecraft:slime_block", 60) + "hold 20\nrelease\ntick 300\n");
        has(out, "block 0 65 2 minecraft:dirt\nsound minecraft:block.stone.place", "minecraft:slime_block\nsound minecraft:block.stone.place");
        has(play("give yeet:yeet_gauntlet\nblock 0 64 2 minecraft:chest\nput 0 64 2 minecraft:tnt\nplayer 0.5 64 0.5 0 45\nuse_on 0 64 2 up\n"
                + "player 0.5 64 0.5 0 60\nhold 20\nrelease\ntick 3\nblock 0 64 1 minecraft:air\n"), "> block 0 64 1 minecraft:air\ndrop 3 minecraft:item minecraft:tnt");
        assertEquals(3, count(out, "sound minecraft:entity.slime.squish"));
        // With block destruction off, the dirt must end as a dropped item with a shatter sound and
        // is never placed.
        String kept = play(config("{\"blockDestructionAllowed\": false}"), grab("minecraft:dirt", 0) + "block 0 65 2 minecraft:stone\nhold 6\n"
                + "release\ntick 3\nuse\nhold 20\nrelease\ntick 3\n");
        has(kept, "drop 3 minecraft:item minecraft:dirt", "sound yeet:shatter blocks");
        lacks(kept, "minecraft:dirt\nsound minecraft:block.stone.place");
    }

    @Test
    void specialBlocksHaveTheirOwnImpacts() throws Exception {
        String out = play(grab("minecraft:tnt", 60) + "hold 20\nrelease\ntick 2\ntick 8\n" + grab("minecraft:tnt", 60) + "hold 25\nrelease\ntick 3\n"
                + grab("minecraft:glass", 0) + "enchant yeet:splitter 1\nspawn minecraft:zombie 0.5 64 2.5\nspawn minecraft:pig 2 64 3\nhold 20\nrelease\ntick 1\n"
                + grab("minecraft:blue_ice", 60) + "hold 20\nrelease\ntick 2\n" + grab("minecraft:anvil", 60) + "hold 20\nrelease\ntick 2\n"
                + grab("minecraft:amethyst_block", 60) + "hold 20\nrelease\ntick 2\n" + grab("minecraft:redstone_block", 60) + "hold 20\nrelease\ntick 2\n"
                + grab("minecraft:magma_block", 0) + "spawn minecraft:zombie 0.5 64 2.5\nhold 20\nrelease\ntick 1\n");
        // The TNT from the 20-tick hold is primed with an 8-tick fuse and explodes at the next
        // 8-tick step; the 25-tick hold gives fuse 0. The glass hit deals 6.50 to both zombie and
        // pig.
        has(out, "fuse minecraft:tnt 8\nspawn 3 minecraft:tnt", "sound minecraft:entity.tnt.primed blocks", "> tick 8\nremove 3 minecraft:tnt\nexplode 3",
                "fuse minecraft:tnt 0", "sound yeet:shatter blocks volume 1.30", "damage 7 minecraft:pig 6.50", "damage 6 minecraft:zombie 6.50",
                "sound minecraft:block.anvil.land blocks volume 1.60 pitch 0.70", "sound minecraft:block.amethyst_block.chime blocks volume 2.00 pitch 1.20",
                "sound minecraft:block.redstone_torch.burnout blocks volume 1.50 pitch 1.00", "fire 13 minecraft:zombie 120 ticks", "fire 1 minecraft:player");
        assertEquals(2, count(out, "sound yeet:shatter blocks volume 1.30"));
        assertEquals(8, count(out, " yeet:thrown_block at "));
        // Neither TNT nor blue ice is placed at 0 64 1. The thrower takes no damage even though
        // the magma throw sets it alight.
        lacks(out, "damage 1 ", "block 0 64 1 minecraft:tnt", "block 0 64 1 minecraft:blue_ice");
    }

    @Test
    void thrownMobHitsReleasesItselfAndIgnitesACreeper() throws Exception {
        // Ids run pig grabbed as 2, zombie 3, thrown pig 4, released pig 5; creeper 6, released as
        // 8; pig 9, thrown as 10, released as 11.
        String out = play("give yeet:yeet_gauntlet\nspawn minecraft:pig 0.5 64 -3\nuse_entity 2\nspawn minecraft:zombie 0.5 64 3\nhold 20\nrelease\ntick 1\n"
                + "spawn minecraft:creeper 0.5 64 -3\nuse_entity 6\nplayer 0.5 64 0.5 0 60\nhold 10\nrelease\ntick 3\n"
                + "spawn minecraft:pig 0.5 64 -3\nuse_entity 9\nplayer 0.5 3000 0.5 0 0\nhold 4\nrelease\ntick 300\nshow\ntick 1\n");
        double speed = velocity(out, "spawn 4 yeet:thrown_mob")[3];
        // The mob thrown as 4 deals 12 × its speed to the zombie, and the pig it is released as
        // (5) takes 8 × that speed.
        assertEquals(12 * speed, damage(out, "3 minecraft:zombie"), 0.05);
        assertEquals(8 * speed, damage(out, "5 minecraft:pig"), 0.05);
        // The pig thrown from y 3000 as entity 10 lasts 300 ticks. On the next tick it is removed
        // and spawns again as pig 11.
        has(out, "payload sent yeet:screen_shake 400000000000000a\npayload received YeetScreenShakeS2CPayload[intensity=2.0, durationTicks=10]",
                "sound yeet:impact_heavy neutral volume 1.20 pitch 1.10", "sound minecraft:entity.generic.big_fall neutral",
                "ignite 8 minecraft:creeper", "entity 10 yeet:thrown_mob", "> tick 1\nspawn 11 minecraft:pig", "remove 10 yeet:thrown_mob");
    }
}
