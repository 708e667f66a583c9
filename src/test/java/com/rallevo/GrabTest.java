/*
 * Scripts grabs with the gauntlet and checks the printed results. A grabbed block is cleared to
 * air and its block entity data kept on the item. Bedrock and air are refused, and in creative
 * mode the block stays in place. A ranged use prefers a mob to a block, and a held mob keeps its
 * data and can be put back down.
 */
package com.rallevo;

import static com.rallevo.Console.*;

import org.junit.jupiter.api.Test;

/** Grabbing blocks and mobs with the gauntlet, and putting a mob down. */
class GrabTest {
    @Test
    void grabsABlockWithItsDataButNotBedrockOrAir() throws Exception {
        String out = play("""
                give yeet:yeet_gauntlet
                block 0 64 2 minecraft:chest
                put 0 64 2 minecraft:tnt
                player 0.5 64 0.5 0 45
                use_on 0 64 2 up
                show
                release
                creative on
                give yeet:yeet_gauntlet
                use_on 0 63 2 up
                show
                release
                give yeet:yeet_gauntlet
                block 1 64 2 minecraft:bedrock
                player 0.5 64 0.5 0 -90
                use_on 1 64 2 up
                use_on 1 65 2 up
                show
                """);
        // Bedrock at 1 64 2 and the air above it each answer use_on: PASS and then use: FAIL.
        has(out, "block 0 64 2 minecraft:air\nsound yeet:grab players volume 1.00 pitch 0.90\nuse_on: SUCCESS",
                "HeldBlock:{Name:\"minecraft:chest\"},HeldBlockEntity:{Items:[minecraft:tnt],id:\"minecraft:chest\",x:0,y:64,z:2}", "HeldBlock:{Name:\"minecraft:stone\"}",
                "> use_on 1 64 2 up\nuse_on: PASS\nuse: FAIL\n> use_on 1 65 2 up\nuse_on: PASS\nuse: FAIL");
        // The creative grab of the stone at 0 63 2 must not clear it, and nothing drops anywhere
        // in the run.
        lacks(out, "block 0 63 2 minecraft:air", "block 1 64 2 minecraft:air", "drop");
        // After the refused grabs, the main-hand line ends right after the gauntlet's id, so no
        // held data is shown.
        has(out.substring(out.lastIndexOf("> show")), "main hand yeet:yeet_gauntlet\n");
    }

    @Test
    void grabsAtRangeAMobBeforeABlockAndNothingOutOfReach() throws Exception {
        String out = play("""
                give yeet:yeet_gauntlet
                block 0 65 2 minecraft:chest
                put 0 65 2 minecraft:tnt
                spawn minecraft:zombie 0.5 64 4
                player 0.5 64 0.5 0 0
                use
                release
                give yeet:yeet_gauntlet
                use
                release
                give yeet:yeet_gauntlet
                spawn minecraft:pig 0.5 64 5.5
                use
                show
                """);
        // The first use takes the zombie 3.5 blocks away even with the chest in view. The second
        // takes the chest and starts the charge hum. The pig 5 blocks away answers FAIL and stays.
        has(out, "> use\nsound yeet:grab players volume 1.20 pitch 1.00\nremove 2 minecraft:zombie\nuse: CONSUME",
                "> use\nblock 0 65 2 minecraft:air\nsound yeet:grab players volume 1.00 pitch 0.90\nsound yeet:charge_hum",
                "spawn 3 minecraft:pig at (0.500, 64.000, 5.500)", "> use\nuse: FAIL", "entity 3 minecraft:pig");
        lacks(out, "drop");
    }

    @Test
    void grabsAMobButNotAPlayerOrWhileHolding() throws Exception {
        String out = play("""
                give yeet:yeet_gauntlet
                spawn minecraft:zombie 0.5 64 3
                spawn minecraft:pig 2 64 3
                use_entity 1
                use_entity 2
                use_entity 3
                show
                """);
        // Entity 1 is the player and is refused; once the zombie is held, the pig is refused too
        // and remains.
        has(out, "> use_entity 1\nuse_entity: PASS", "> use_entity 2\nsound yeet:grab players volume 1.20 pitch 1.00\nremove 2 minecraft:zombie\nuse_entity: SUCCESS",
                "particles {minecraft:cloud=15}", "> use_entity 3\nuse_entity: PASS",
                "HeldMob:{Type:\"minecraft:zombie\",Name:\"Zombie\",EntityNbt:{id:\"minecraft:zombie\",Pos:[0.5, 64.0, 3.0]", "entity 3 minecraft:pig");
    }

    @Test
    void putsTheMobDownBesideTheFaceWithItsData() throws Exception {
        String out = play("""
                give yeet:yeet_gauntlet
                spawn minecraft:zombie 0.5 64 3
                use_entity 2
                release
                use_on 5 63 5 up
                release
                sneak on
                use_on 5 63 5 east
                save
                show
                """);
        // Only the sneaking use puts the zombie down, at 6.5 63 5.5 beside the east face of 5 63
        // 5, leaving the gauntlet empty. The earlier plain use_on just answers CONSUME.
        has(out, "> use_on 5 63 5 up\nuse_on: CONSUME", "spawn 3 minecraft:zombie at (6.500, 63.000, 5.500)",
                "sound yeet:grab players volume 1.00 pitch 1.20\nuse_on: SUCCESS", "main hand yeet:yeet_gauntlet\n");
        // The first UUID text printed, its six-character label plus 36 more, must appear again
        // after the save command.
        String uuid = out.substring(out.indexOf("UUID:\""), out.indexOf("UUID:\"") + 42);
        has(out.substring(out.indexOf("> save")), "save 3 minecraft:zombie", uuid, "Health:20.0f");
    }
}
