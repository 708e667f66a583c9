/*
 * Builds two projectile entity types under the "yeet" namespace, both in category field_17715 with
 * arguments 64 and 1. They differ only in factory and size, 0.98 for blocks and 0.8 for mobs. The
 * types are created when the class loads; register then adds them to registry field_41177 under
 * the same ids used for their keys, so each id and key pair must stay in step.
 */
package com.rallevo.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Registers all custom projectile entity types.
 */
public class YeetEntities {

    // ── Thrown Block ──────────────────────────────────────────────────────────
    public static final class_2960 THROWN_BLOCK_ID =
            class_2960.method_60655("yeet", "thrown_block");

    public static final class_5321<class_1299<?>> THROWN_BLOCK_KEY =
            class_5321.method_29179(class_7924.field_41266, THROWN_BLOCK_ID);

    /**
     * The factory reference picks the two-argument constructor, which creates an entity with no
     * mob data.
     */
    public static final class_1299<ThrownBlockEntity> THROWN_BLOCK =
            class_1299.class_1300
                    .<ThrownBlockEntity>method_5903(ThrownBlockEntity::new, class_1311.field_17715)
                    .method_17687(0.98f, 0.98f)
                    .method_27299(64)
                    .method_27300(1)
                    .method_5905(THROWN_BLOCK_KEY);

    // ── Thrown Mob ────────────────────────────────────────────────────────────
    public static final class_2960 THROWN_MOB_ID =
            class_2960.method_60655("yeet", "thrown_mob");

    public static final class_5321<class_1299<?>> THROWN_MOB_KEY =
            class_5321.method_29179(class_7924.field_41266, THROWN_MOB_ID);

    public static final class_1299<ThrownMobEntity> THROWN_MOB =
            class_1299.class_1300
                    .<ThrownMobEntity>method_5903(ThrownMobEntity::new, class_1311.field_17715)
                    .method_17687(0.8f, 0.8f)
                    .method_27299(64)
                    .method_27300(1)
                    .method_5905(THROWN_MOB_KEY);

    public static void register() {
        // The ids here must match those inside THROWN_BLOCK_KEY and THROWN_MOB_KEY, since the
        // types were built with those keys.
        class_2378.method_10230(class_7923.field_41177, THROWN_BLOCK_ID, THROWN_BLOCK);
        class_2378.method_10230(class_7923.field_41177, THROWN_MOB_ID,   THROWN_MOB);
    }
}
