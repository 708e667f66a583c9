/*
 * Lets a player grab a block or a living non-player mob into the stack's custom-data component,
 * charge while holding use, and throw it on release. Grabbing runs through entity interaction, use
 * on a block, or a raycast from plain use. Each path stores a "HeldMob" compound or a
 * "HeldBlock"/"HeldBlockEntity" pair in that one component. While anything is held, use only
 * starts the charge, and releasing after at least 4 ticks spawns a ThrownMobEntity or
 * ThrownBlockEntity, clears the data and pushes the player back. World changes and spawns happen
 * only on the server, particles only on the client.
 */
package com.rallevo.item;

import com.rallevo.config.YeetConfig;
import com.rallevo.enchantment.YeetEnchantments;
import com.rallevo.entity.ThrownBlockEntity;
import com.rallevo.entity.ThrownMobEntity;
import com.rallevo.sound.YeetSounds;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2388;
import net.minecraft.class_239;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2512;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_3829;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class YeetGauntletItem extends class_1792 {

    public YeetGauntletItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Fixed use animation for charging, whatever the stack holds.
     */
    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    /**
     * Use lasts 72000 ticks, so a charge ends only when the player releases; the charge methods
     * below derive elapsed ticks as 72000 minus the remaining ticks.
     */
    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return 72000;
    }

    /**
     * True only when the custom-data component exists and has a "HeldBlock" key; a held mob does
     * not count.
     */
    public static boolean hasHeldBlock(class_1799 stack) {
        class_9279 comp = stack.method_57824(class_9334.field_49628);
        return comp != null && comp.method_57450("HeldBlock");
    }

    /**
     * Decodes the stored block state against the world's block registry, so a world is required;
     * returns null when nothing is held.
     */
    public static class_2680 getHeldBlockState(class_1799 stack, class_1937 world) {
        class_9279 comp = stack.method_57824(class_9334.field_49628);
        if (comp != null && comp.method_57450("HeldBlock")) {
            class_7225<class_2248> blockLookup = world.method_45448(class_7924.field_41254);
            return class_2512.method_10681(blockLookup, comp.method_57461().method_10562("HeldBlock"));
        }
        return null;
    }

    /**
     * Block-entity data is optional even when a block is held, so null here is normal for plain
     * blocks.
     */
    public static class_2487 getHeldBlockEntityData(class_1799 stack) {
        class_9279 comp = stack.method_57824(class_9334.field_49628);
        if (comp != null && comp.method_57450("HeldBlockEntity")) {
            return comp.method_57461().method_10562("HeldBlockEntity");
        }
        return null;
    }

    /**
     * Starts from the existing component, or the empty default, so a "HeldMob" entry or other keys
     * already present are kept; the edited compound is then stored back as a new component.
     */
    public static void setHeldBlock(class_1799 stack, class_2680 state, class_2487 beData) {
        class_9279 current = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = current.method_57461();
        nbt.method_10566("HeldBlock", class_2512.method_10686(state));
        if (beData != null) {
            nbt.method_10566("HeldBlockEntity", beData);
        }
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    /**
     * Removes only the block keys, and drops the whole component when nothing else is left, so the
     * stack does not keep an empty custom-data entry.
     */
    public static void clearHeldBlock(class_1799 stack) {
        class_9279 current = stack.method_57824(class_9334.field_49628);
        if (current != null) {
            class_2487 nbt = current.method_57461();
            nbt.method_10551("HeldBlock");
            nbt.method_10551("HeldBlockEntity");
            if (nbt.method_33133()) {
                stack.method_57381(class_9334.field_49628);
            } else {
                stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
            }
        }
    }

    // Mob helpers

    public static boolean hasHeldMob(class_1799 stack) {
        class_9279 comp = stack.method_57824(class_9334.field_49628);
        return comp != null && comp.method_57450("HeldMob");
    }

    public static class_2487 getHeldMobData(class_1799 stack) {
        class_9279 comp = stack.method_57824(class_9334.field_49628);
        if (comp != null && comp.method_57450("HeldMob")) {
            return comp.method_57461().method_10562("HeldMob");
        }
        return null;
    }

    /**
     * Falls back to "Mob" when no mob is held; the tooltip calls this only after hasHeldMob.
     */
    public static String getHeldMobName(class_1799 stack) {
        class_2487 data = getHeldMobData(stack);
        return data != null ? data.method_10558("Name") : "Mob";
    }

    /**
     * Runs on both sides: both store the mob data and play the grab sound, but only the server
     * removes the target and only the client spawns particles.
     */
    public static void pickUpMob(class_1799 stack, class_1657 player, class_1309 target) {
        class_1937 world = player.method_37908();
        class_2487 mobNbt = new class_2487();
        // Serialised before the target is removed, so placement or a thrown mob can rebuild it
        // from "EntityNbt".
        target.method_5662(mobNbt);

        String typeId = class_7923.field_41177.method_10221(target.method_5864()).toString();
        String name = target.method_5477().getString();

        // Other keys in the component, such as a held block, are kept beside the new "HeldMob"
        // entry.
        class_9279 current = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = current.method_57461();

        class_2487 mobData = new class_2487();
        mobData.method_10582("Type", typeId);
        mobData.method_10582("Name", name);
        mobData.method_10566("EntityNbt", mobNbt);

        nbt.method_10566("HeldMob", mobData);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));

        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), YeetSounds.GRAB, class_3419.field_15248, 1.2F, 1.0F);

        // Removing the target only on the server avoids a client-only removal of an entity the
        // server still tracks.
        if (!world.method_8608()) {
            target.method_31472();
        } else {
            for (int i = 0; i < 15; i++) {
                world.method_8406(class_2398.field_11204,
                    target.method_23317(), target.method_23318() + 0.5, target.method_23321(),
                    (world.method_8409().method_43058() - 0.5) * 0.3, 0.2, (world.method_8409().method_43058() - 0.5) * 0.3);
            }
        }
    }

    /**
     * Same removal rule as clearHeldBlock, for the "HeldMob" key only.
     */
    public static void clearHeldMob(class_1799 stack) {
        class_9279 current = stack.method_57824(class_9334.field_49628);
        if (current != null) {
            class_2487 nbt = current.method_57461();
            nbt.method_10551("HeldMob");
            if (nbt.method_33133()) {
                stack.method_57381(class_9334.field_49628);
            } else {
                stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
            }
        }
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        // Grabs only when the gauntlet is empty, so a second grab cannot overwrite what is held;
        // players are never grabbed.
        if (entity.method_5805() && !(entity instanceof class_1657) && !hasHeldBlock(stack) && !hasHeldMob(stack)) {
            pickUpMob(stack, user, entity);
            user.method_6019(hand);
            return class_1269.field_5812;
        }
        return super.method_7847(stack, user, entity, hand);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1657 player = context.method_8036();
        if (player == null) {
            return class_1269.field_5811;
        }
        class_1799 stack = context.method_8041();
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2350 side = context.method_8038();

        // Place held mob
        if (hasHeldMob(stack) && player.method_5715()) {
            if (!world.method_8608() && world instanceof class_3218 serverWorld) {
                class_2487 mobData = getHeldMobData(stack);
                if (mobData != null) {
                    String typeId = mobData.method_10558("Type");
                    // The stored id string is resolved back to an entity type; an id with no type
                    // leaves nothing spawned.
                    class_1299<?> type = class_7923.field_41177.method_63535(class_2960.method_60654(typeId));
                    if (type != null) {
                        class_1297 entity = type.method_5883(serverWorld, class_3730.field_16461);
                        if (entity instanceof class_1309 living) {
                            if (mobData.method_10545("EntityNbt")) {
                                living.method_5651(mobData.method_10562("EntityNbt"));
                            }
                            // The mob is set down on the block next to the clicked side, centred
                            // in x and z: clicking the top of a block at (3, 64, 7) places it at
                            // (3.5, 65, 7.5).
                            class_2338 placePos = pos.method_10093(side);
                            living.method_5814(placePos.method_10263() + 0.5, placePos.method_10264(), placePos.method_10260() + 0.5);
                            serverWorld.method_8649(living);
                        }
                    }
                }
                // Runs whether or not an entity was spawned, so a held mob whose type fails to
                // resolve is dropped from the stack.
                clearHeldMob(stack);
            }
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), YeetSounds.GRAB, class_3419.field_15248, 1.0F, 1.2F);
            return class_1269.field_5812;
        }

        // Already holding something: start charging instead of grabbing
        if (hasHeldBlock(stack) || hasHeldMob(stack)) {
            // Holding anything turns use on a block into a charge, so a second block cannot
            // replace the first.
            player.method_6019(context.method_20287());
            return class_1269.field_21466;
        }

        // Pick up block
        class_2680 state = world.method_8320(pos);
        // Blocks with negative hardness, air and positions the player may not modify fall back to
        // the default item behaviour.
        if (state.method_26204().method_36555() < 0.0F || state.method_26215() || !world.method_8505(player, pos)) {
            return super.method_7884(context);
        }

        class_2487 beData = null;
        class_2586 be = world.method_8321(pos);
        if (be != null) {
            // Snapshot taken before removal so containers and other block entities keep their data
            // when thrown.
            beData = be.method_38243(world.method_30349());
        }

        if (!world.method_8608()) {
            // The block stays in the world for creative players or when the config forbids block
            // destruction, so the gauntlet then holds a copy.
            if (!player.method_7337() && YeetConfig.get().blockDestructionAllowed) {
                // beData keeps the contents, so the container is emptied first and removal drops none.
                class_3829.method_16825(be);
                world.method_8650(pos, false);
            }
            setHeldBlock(stack, state, beData);
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), YeetSounds.GRAB, class_3419.field_15248, 1.0F, 0.9F);
        } else {
            for (int i = 0; i < 12; i++) {
                world.method_8406(new class_2388(class_2398.field_11217, state),
                    pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                    (world.method_8409().method_43058() - 0.5) * 0.3, 0.3, (world.method_8409().method_43058() - 0.5) * 0.3);
            }
        }
        // Use starts on both sides after a grab, so holding the button goes straight into
        // charging.
        player.method_6019(context.method_20287());
        return class_1269.field_5812;
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Plain use while holding only starts charging and plays the hum; the throw happens on
        // release.
        if (hasHeldBlock(stack) || hasHeldMob(stack)) {
            user.method_6019(hand);
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                YeetSounds.CHARGE_HUM, class_3419.field_15248, 0.7F, 0.9F);
            return class_1269.field_21466;
        }

        // Raycast: try entity first, then block
        class_243 eyePos = user.method_33571();
        class_243 lookVec = user.method_5720();
        // Entity reach is 4.5 blocks from the eye; the squared value 20.25 is passed below as the
        // maximum distance.
        class_243 reachVec = eyePos.method_1019(lookVec.method_1021(4.5));
        // Search box is the player's bounding box stretched along the look vector and grown by 1
        // block, limiting which entities are tested.
        class_238 searchBox = user.method_5829().method_18804(lookVec.method_1021(4.5)).method_1014(1.0);

        // Only living, alive non-player entities can be hit, matching the rule in method_7847.
        class_3966 entityHit = class_1675.method_18075(
            user, eyePos, reachVec, searchBox,
            entity -> entity instanceof class_1309 && !(entity instanceof class_1657) && entity.method_5805(),
            4.5 * 4.5
        );

        if (entityHit != null && entityHit.method_17782() instanceof class_1309 target) {
            pickUpMob(stack, user, target);
            user.method_6019(hand);
            return class_1269.field_21466;
        }

        // Blocks are searched farther than mobs, 6.5 blocks against 4.5, by outline shape and
        // ignoring fluids.
        class_3965 blockHit = world.method_17742(new class_3959(
            eyePos, eyePos.method_1019(lookVec.method_1021(6.5)),
            class_3959.class_3960.field_17559, class_3959.class_242.field_1348, user));

        // A miss fails the use, so no charge starts with an empty gauntlet.
        if (blockHit.method_17783() != class_239.class_240.field_1332) {
            return class_1269.field_5814;
        }

        class_2338 pos = blockHit.method_17777();
        class_2680 state = world.method_8320(pos);
        // Same grab rules as method_7884: no unbreakable blocks, no air, no blocks the player may
        // not modify.
        if (state.method_26204().method_36555() < 0.0F || state.method_26215() || !world.method_8505(user, pos)) {
            return class_1269.field_5814;
        }

        class_2487 beData = null;
        class_2586 be = world.method_8321(pos);
        if (be != null) {
            beData = be.method_38243(world.method_30349());
        }

        if (!world.method_8608()) {
            // Mirrors method_7884: contents are already in beData, so clearing the container first
            // stops the removal from dropping them.
            if (!user.method_7337() && YeetConfig.get().blockDestructionAllowed) {
                class_3829.method_16825(be);
                world.method_8650(pos, false);
            }
            setHeldBlock(stack, state, beData);
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), YeetSounds.GRAB, class_3419.field_15248, 1.0F, 0.9F);
        }

        // Unlike method_7884, a successful grab here starts charging at once, with the hum on both
        // sides.
        user.method_6019(hand);
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), YeetSounds.CHARGE_HUM, class_3419.field_15248, 0.7F, 0.9F);
        return class_1269.field_21466;
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        // Elapsed charge: at 15 remaining ticks short of 72000, chargeTicks is 15.
        int chargeTicks = this.method_7881(stack, user) - remainingUseTicks;
        if (world.method_8608()) {
            class_243 look = user.method_5720();
            // Right vector is look crossed with world up, normalised, which offsets the swirl
            // centre to the right of the eye.
            class_243 right = look.method_1036(new class_243(0, 1, 0)).method_1029();
            class_243 handPos = user.method_33571()
                .method_1019(look.method_1021(0.5))
                .method_1019(right.method_1021(0.3))
                .method_1023(0, 0.15, 0);

            float angle = (float)(chargeTicks * 0.7);
            // Radius shrinks 0.028 per tick from 0.85 and stops at 0.12: 10 ticks give 0.57, and
            // the floor is reached from tick 27.
            float radius = Math.max(0.12f, 0.85f - (chargeTicks * 0.028f));

            double px = handPos.field_1352 + Math.cos(angle) * radius;
            double py = handPos.field_1351 + Math.sin(angle * 2) * 0.12;
            double pz = handPos.field_1350 + Math.sin(angle) * radius;

            // Velocity points from the particle back to the hand centre at 0.28 of the gap, so
            // particles drift inward.
            class_243 inwardVel = handPos.method_1023(px, py, pz).method_1021(0.28);
            // From 25 ticks the swirl switches to larger cyan dust with extra sparks at random,
            // marking the overcharge point.
            if (chargeTicks >= 25) {
                world.method_8406(new class_2390(0x00FFFF, 1.6f), px, py, pz,
                    inwardVel.field_1352, inwardVel.field_1351, inwardVel.field_1350);
                if (world.method_8409().method_43057() < 0.4f) {
                    world.method_8406(class_2398.field_29644, handPos.field_1352, handPos.field_1351, handPos.field_1350, 0, 0, 0);
                }
            } else {
                world.method_8406(new class_2390(0x8DFF40, 1.1f), px, py, pz,
                    inwardVel.field_1352, inwardVel.field_1351, inwardVel.field_1350);
            }
        }

        // Plays on the single tick where chargeTicks is exactly 25, on whichever side runs this,
        // not every tick after.
        if (chargeTicks == 25) {
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                YeetSounds.OVERCHARGE_SPARK, class_3419.field_15248, 1.2F, 1.25F);
        }
    }

    @Override
    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        // Only players can throw; any other user ends the use with nothing thrown.
        if (!(user instanceof class_1657 player)) return false;

        int chargeTicks = this.method_7881(stack, user) - remainingUseTicks;
        // Releasing under 4 ticks throws nothing and keeps the held data, so the player can charge
        // again.
        if (chargeTicks < 4) return false;

        // Charge scales linearly to full at 20 ticks: 10 ticks give 0.5, and 20 or more give 1.0.
        float chargeMultiplier = Math.min(chargeTicks / 20.0f, 1.0f);
        boolean isOvercharged = chargeTicks >= 25 && YeetConfig.get().enableOvercharge;
        // Overcharge needs 25 ticks and the config flag, raising a full charge from 1.0 to 1.45.
        if (isOvercharged) chargeMultiplier *= 1.45f;

        class_243 look = player.method_5720();

        // Launch mob
        if (hasHeldMob(stack)) {
            // A held mob is thrown before a held block; the grab rules stop both being held
            // through these methods.
            class_2487 mobData = getHeldMobData(stack);
            if (!world.method_8608()) {
                // Spawned just ahead of the eye along the look vector; the stored mob data travels
                // with the thrown entity.
                ThrownMobEntity thrownMob = new ThrownMobEntity(world, player, mobData, chargeMultiplier, isOvercharged);
                thrownMob.method_5814(player.method_23317() + look.field_1352 * 0.85,
                    player.method_23320() - 0.1 + look.field_1351 * 0.85, player.method_23321() + look.field_1350 * 0.85);
                // With config multiplier 1, a 30-tick overcharged throw gives 2.4 × 1.45 = 3.48.
                float speed = 2.4f * chargeMultiplier * YeetConfig.get().launchVelocityMultiplier;
                thrownMob.method_24919(player, player.method_36455(), player.method_36454(), 0.0f, speed, 1.0f);
                world.method_8649(thrownMob);
                clearHeldMob(stack);
            }
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                YeetSounds.WHOOSH, class_3419.field_15248, 1.2F, 1.0F);
            // Mobs use a fixed recoil weight of 1.2; recoil, sound and swing run on both sides,
            // while the spawn and clear are server-only.
            applyRecoil(player, look, 1.2f);
            player.method_23667(user.method_6058(), true);
            return true;
        }

        // Launch block
        if (hasHeldBlock(stack)) {
            class_2680 heldState = getHeldBlockState(stack, world);
            class_2487 beData = getHeldBlockEntityData(stack);

            // Missing or air data falls back to a fixed default block so a throw always has a
            // block to carry.
            if (heldState == null || heldState.method_26215()) {
                heldState = class_2246.field_10566.method_9564();
            }

            // Weight is computed on both sides because sound pitch and recoil need it, not only
            // the spawned entity.
            float weight = ThrownBlockEntity.calculateWeight(heldState);

            if (!world.method_8608()) {
                ThrownBlockEntity thrownBlock = new ThrownBlockEntity(world, player, heldState, chargeMultiplier, isOvercharged);
                thrownBlock.method_5814(
                    player.method_23317() + look.field_1352 * 0.85,
                    player.method_23320() - 0.15 + look.field_1351 * 0.85,
                    player.method_23321() + look.field_1350 * 0.85
                );
                if (beData != null) {
                    thrownBlock.setBlockEntityData(beData);
                }
                // Boomerang, Splitter and Recoil levels are read from the stack and handed to the
                // thrown block.
                thrownBlock.setEnchantmentLevels(enchantmentLevel(world, stack, YeetEnchantments.BOOMERANG),
                    enchantmentLevel(world, stack, YeetEnchantments.SPLITTER), enchantmentLevel(world, stack, YeetEnchantments.RECOIL));
                float baseSpeed = 2.6f;
                // Heavier blocks fly slower by the square root of weight, with weight floored at
                // 0.8: weight 4 at full charge gives 2.6 / 2 = 1.3, and weight 0.5 is treated as
                // 0.8, giving about 2.91.
                float speed = (float)(baseSpeed * chargeMultiplier / Math.sqrt(Math.max(weight, 0.8f)));
                speed *= YeetConfig.get().launchVelocityMultiplier;
                thrownBlock.method_24919(player, player.method_36455(), player.method_36454(), 0.0f, speed, 1.0f);
                world.method_8649(thrownBlock);
                clearHeldBlock(stack);
            }

            // Pitch drops 0.15 per unit of weight with a floor of 0.6: weight 2 gives 1.05, and
            // weight 5 or more gives 0.6.
            float soundPitch = Math.max(0.6f, 1.35f - weight * 0.15f);
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                YeetSounds.WHOOSH, class_3419.field_15248, 1.2F, soundPitch);

            applyRecoil(player, look, weight);
            player.method_23667(user.method_6058(), true);

            // Client-only puff at the feet, drifting opposite to the look direction.
            if (world.method_8608()) {
                world.method_8406(class_2398.field_11203,
                    player.method_23317(), player.method_23318() + 0.1, player.method_23321(),
                    -look.field_1352 * 0.25, 0.08, -look.field_1350 * 0.25);
            }

            return true;
        }

        // Reached only when the gauntlet holds nothing.
        return false;
    }

    /**
     * The stack's level of an enchantment, found by its key in the world's registries; 0 when the
     * registry has no such enchantment.
     */
    private static int enchantmentLevel(class_1937 world, class_1799 stack, class_5321<class_1887> key) {
        return world.method_30349().method_58561(key).map(entry -> class_1890.method_8225(entry, stack)).orElse(0);
    }

    private void applyRecoil(class_1657 player, class_243 look, float weight) {
        // Weight counts up to 4.5: weight 4 with config multiplier 1 gives 0.28 × 4 = 1.12,
        // pushing back along x and z by that and up by 0.18 × 1.12.
        float recoilFactor = (float)(0.28 * Math.min(weight, 4.5) * YeetConfig.get().recoilStrengthMultiplier);
        player.method_5762(-look.field_1352 * recoilFactor, 0.18 * recoilFactor, -look.field_1350 * recoilFactor);
        // Flags the changed velocity so the push reaches the player's client.
        player.field_6037 = true;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("item.yeet.yeet_gauntlet.tooltip.charge").method_27692(class_124.field_1065));
        tooltip.add(class_2561.method_43471("item.yeet.yeet_gauntlet.tooltip.grab").method_27692(class_124.field_1077));
        // Only one holding line shows; a held mob is named, while a held block gets a fixed line.
        if (hasHeldMob(stack)) {
            tooltip.add(class_2561.method_43470("Holding Mob: " + getHeldMobName(stack)).method_27695(class_124.field_1060, class_124.field_1067));
        } else if (hasHeldBlock(stack)) {
            tooltip.add(class_2561.method_43470("Holding Block: Ready to Yeet!").method_27695(class_124.field_1075, class_124.field_1067));
        }
        super.method_7851(stack, context, tooltip, type);
    }
}
