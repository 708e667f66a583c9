/*
 * Implements a projectile that carries a block state and moves itself each tick. It applies its
 * own drag and gravity, spins in proportion to its speed, skips on water, and with a boomerang
 * level can steer back to its owner and hand the block over. The block state, overcharge flag and
 * weight live in field_6011 entries. The throwing constructor fills them, and calculateWeight's
 * result then scales gravity, damage, knockback, sounds and screen shake. Hits found in the tick
 * go through method_7488 to the entity-hit and block-hit overrides. Both overrides first run
 * handleSpecialImpact, which may discard the entity, and then either bounce, split, place, shatter
 * or drop the block. Levels, bounces and block entity data go to NBT in method_5652 and come back
 * in method_5749.
 */
package com.rallevo.entity;

import com.rallevo.config.YeetConfig;
import com.rallevo.network.YeetPayloads;
import com.rallevo.sound.YeetSounds;

import java.util.List;
import java.util.Optional;

import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1541;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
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
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3856;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_8923;

public class ThrownBlockEntity extends class_1676 implements class_3856 {
    
    /**
     * These three entries get their defaults in method_5693 and are always read and written
     * through field_6011 with method_12789 and method_12778, not kept in plain fields.
     */
    private static final class_2940<Optional<class_2680>> BLOCK_STATE = class_2945.method_12791(ThrownBlockEntity.class, class_2943.field_42236);
    private static final class_2940<Boolean> IS_OVERCHARGED = class_2945.method_12791(ThrownBlockEntity.class, class_2943.field_13323);
    private static final class_2940<Float> WEIGHT_FACTOR = class_2945.method_12791(ThrownBlockEntity.class, class_2943.field_13320);

    /**
     * Loaded onto the block entity at the landing spot when the block is placed. While null, a
     * placed block entity is left as created.
     */
    private class_2487 blockEntityData;
    /**
     * Only boomerangLevel and splitterLevel are tested, and only for being above zero, so any
     * positive level behaves the same.
     */
    private int boomerangLevel = 0;
    private int splitterLevel = 0;
    private int recoilLevel = 0;
    /**
     * Each hit with bounces left reflects the block instead of ending its flight.
     */
    private int bouncesRemaining = 0;
    /**
     * Set once the return starts and never cleared afterwards. While true, an entity hit does not
     * discard this entity.
     */
    private boolean isReturning = false;
    /**
     * Starts at 2 for every new instance and is only ever decremented, so one instance skips at
     * most twice.
     */
    private int waterSkipsRemaining = 2;

    /**
     * Advanced every tick by spin speed times current speed. The prev values hold the previous
     * tick's angles, copied before the update.
     */
    public float pitchRot = 0.0f;
    public float yawRot = 0.0f;
    public float rollRot = 0.0f;
    public float prevPitchRot = 0.0f;
    public float prevYawRot = 0.0f;
    public float prevRollRot = 0.0f;

    /**
     * Chosen once in the throwing constructor. Entities built from the type-only constructor keep
     * 0 and never spin.
     */
    public float spinSpeedPitch = 0.0f;
    public float spinSpeedYaw = 0.0f;
    public float spinSpeedRoll = 0.0f;

    /**
     * Builds the entity from its type alone, setting field_5960 to false. Block, overcharge and
     * weight then stay at the method_5693 defaults until set or loaded from NBT.
     */
    public ThrownBlockEntity(class_1299<? extends ThrownBlockEntity> entityType, class_1937 world) {
        super(entityType, world);
        this.field_5960 = false;
    }

    /**
     * The owner is recorded and the block state stored before the weight is derived from that same
     * state. Splitter fragments call this constructor with false, so they are never overcharged.
     */
    public ThrownBlockEntity(class_1937 world, class_1309 owner, class_2680 state, float chargeMultiplier, boolean isOvercharged) {
        super(YeetEntities.THROWN_BLOCK, world);
        this.method_7432(owner);
        this.setBlockState(state);
        this.setOvercharged(isOvercharged);
        this.setWeightFactor(calculateWeight(state));

        // Only the field_10030 block starts with three bounces. Every other block has zero and
        // ends its flight at the first hit.
        if (state.method_27852(class_2246.field_10030)) {
            this.bouncesRemaining = 3;
        }

        // method_43057 yields a float in [0, 1), so pitch and yaw spin lie in [-20, 20) and roll
        // spin in [-25, 25).
        this.spinSpeedPitch = (this.field_5974.method_43057() - 0.5f) * 40.0f;
        this.spinSpeedYaw = (this.field_5974.method_43057() - 0.5f) * 40.0f;
        this.spinSpeedRoll = (this.field_5974.method_43057() - 0.5f) * 50.0f;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        builder.method_56912(BLOCK_STATE, Optional.of(class_2246.field_10566.method_9564()));
        builder.method_56912(IS_OVERCHARGED, false);
        builder.method_56912(WEIGHT_FACTOR, 1.0f);
    }

    // Heaviest tier for specific blocks, then a middle tier, otherwise based on hardness and blast resistance
    public static float calculateWeight(class_2680 state) {
        class_2248 block = state.method_26204();
        float hardness = block.method_36555();
        float blastRes = block.method_9520();

        if (state.method_27852(class_2246.field_10540) || state.method_27852(class_2246.field_22423) || state.method_27852(class_2246.field_10535) || state.method_27852(class_2246.field_10105) || state.method_27852(class_2246.field_10414) || state.method_27852(class_2246.field_22108)) {
            return 6.0f;
        }
        if (state.method_27852(class_2246.field_10085) || state.method_27852(class_2246.field_10205) || state.method_27852(class_2246.field_10201) || state.method_27852(class_2246.field_10234) || state.method_27852(class_2246.field_27119) || state.method_27852(class_2246.field_33508)) {
            return 3.5f;
        }
        // Example: a block with hardness 1.5 or blast resistance 6.0 weighs 2.0, while hardness
        // 0.5 with resistance 0.5 weighs 1.0. Gravity caps weight at 2.5, so the 3.5 and 6.0 tiers
        // fall alike but still hit harder.
        if (hardness >= 1.5f || blastRes >= 6.0f) {
            return 2.0f;
        }
        return 1.0f;
    }

    public class_2680 getBlockState() {
        // setBlockState wraps its argument with ofNullable, so a null state is stored as empty and
        // read back here as field_10566's default state, never as null.
        return this.field_6011.method_12789(BLOCK_STATE).orElse(class_2246.field_10566.method_9564());
    }

    public void setBlockState(class_2680 state) {
        this.field_6011.method_12778(BLOCK_STATE, Optional.ofNullable(state));
    }

    public boolean isOvercharged() {
        return this.field_6011.method_12789(IS_OVERCHARGED);
    }

    public void setOvercharged(boolean overcharged) {
        this.field_6011.method_12778(IS_OVERCHARGED, overcharged);
    }

    public float getWeightFactor() {
        return this.field_6011.method_12789(WEIGHT_FACTOR);
    }

    public void setWeightFactor(float weight) {
        this.field_6011.method_12778(WEIGHT_FACTOR, weight);
    }

    public void setEnchantmentLevels(int boomerang, int splitter, int recoil) {
        this.boomerangLevel = boomerang;
        this.splitterLevel = splitter;
        this.recoilLevel = recoil;
    }

    /**
     * Keeps the given compound reference. It is used when the block is placed and written out on
     * save.
     */
    public void setBlockEntityData(class_2487 nbt) {
        this.blockEntityData = nbt;
    }

    @Override
    public void method_5773() {
        // Runs in this order: super, spin, water skip, boomerang start and steering with pickup,
        // hit check, particles, drag and gravity, a manual position step, then the 350-tick
        // lifetime cap.
        super.method_5773();

        // Saved before the update so that prev and current angles differ by exactly one tick's
        // spin.
        prevPitchRot = pitchRot;
        prevYawRot = yawRot;
        prevRollRot = rollRot;

        class_243 velocity = this.method_18798();
        double speed = velocity.method_1033();

        // At speed 1.0 and spinSpeedPitch 20, pitch gains 20 this tick. A block at rest stops
        // turning.
        pitchRot += spinSpeedPitch * (float) speed;
        yawRot += spinSpeedYaw * (float) speed;
        rollRot += spinSpeedRoll * (float) speed;

        // Skip across the water surface when falling in fast enough
        if (this.method_5799() && waterSkipsRemaining > 0 && velocity.field_1351 < 0.0 && speed > 0.7) {
            // The skip needs method_5799, a downward Y velocity and speed above 0.7, and also
            // consumes one of the two skips.
            waterSkipsRemaining--;
            // Example: velocity (1.0, -0.5, 0) with speed about 1.12 becomes (0.88, 0.575, 0).
            // Horizontal speed keeps 88% and the downward part flips upward at 75% plus 0.2.
            this.method_18800(velocity.field_1352 * 0.88, Math.abs(velocity.field_1351) * 0.75 + 0.2, velocity.field_1350 * 0.88);
            this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14737, class_3419.field_15245, 1.0f, 1.3f);
            // Only the method_8608 side spawns the eight splash particles. The velocity change and
            // sound run on both sides.
            if (this.method_37908().method_8608()) {
                for (int i = 0; i < 8; i++) {
                    this.method_37908().method_8406(
                            class_2398.field_11202,
                            this.method_23317(), this.method_23318() + 0.1, this.method_23321(),
                            (this.field_5974.method_43058() - 0.5) * 0.3, 0.2, (this.field_5974.method_43058() - 0.5) * 0.3
                    );
                }
            }
        }

        // The return starts once more than 20 ticks have passed, and only if the owner exists and
        // passes method_5805 at that moment.
        if (boomerangLevel > 0 && this.field_6012 > 20 && !isReturning) {
            class_1297 owner = this.method_24921();
            if (owner != null && owner.method_5805()) {
                isReturning = true;
            }
        }

        // Steer back towards the owner's eyes and hand the block back once close enough
        if (isReturning) {
            // If the owner later is null or fails method_5805, isReturning stays true but no
            // steering happens, and the block flies on under drag and gravity.
            class_1297 owner = this.method_24921();
            if (owner != null && owner.method_5805()) {
                // Velocity keeps 85% and adds 0.35 toward the owner's eyes each tick, so the
                // steered speed tends toward 0.35 / 0.15 ≈ 2.33 before drag and gravity.
                class_243 toOwner = owner.method_33571().method_1020(this.method_19538()).method_1029().method_1021(1.4);
                this.method_18799(this.method_18798().method_1021(0.85).method_1019(toOwner.method_1021(0.25)));
                
                // Pickup needs a distance under 1.5 from the eye position, a class_1657 owner and
                // the non-method_8608 side. Otherwise steering simply continues.
                if (this.method_19538().method_1022(owner.method_33571()) < 1.5) {
                    if (owner instanceof class_1657 player && !this.method_37908().method_8608()) {
                        player.method_31548().method_7398(new class_1799(this.getBlockState().method_26204().method_8389()));
                        this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), YeetSounds.GRAB, class_3419.field_15248, 1.0f, 1.2f);
                        // Returning here skips the hit check and movement because the entity was
                        // just discarded.
                        this.method_31472();
                        return;
                    }
                }
            }
        }

        // method_26958 filters which entities count. Any hit other than field_1333 goes to
        // method_7488, which leads into method_7454 or method_24920 below.
        class_239 hitResult = class_1675.method_49997(this, entity -> this.method_26958(entity));
        if (hitResult.method_17783() != class_239.class_240.field_1333) {
            this.method_7488(hitResult);
        }

        if (this.method_37908().method_8608()) {
            spawnFlightParticles(speed);
        }

        float weight = getWeightFactor();
        // Gravity per tick is 0.042 times weight capped at 2.5. Weight 1.0 gives 0.042, 2.0 gives
        // 0.084, and both 3.5 and 6.0 give 0.105.
        double gravity = 0.042 * Math.min(weight, 2.5);
        double drag = 0.988;

        // When method_5740 is true gravity drops to zero, but drag still applies.
        if (this.method_5740()) {
            gravity = 0.0;
        }

        // Drag comes before gravity, so new velocity is old times 0.988 minus gravity on Y. The
        // position then advances by that new velocity.
        this.method_18799(this.method_18798().method_1021(drag).method_1023(0.0, gravity, 0.0));
        this.method_33574(this.method_19538().method_1019(this.method_18798()));

        // After 350 ticks the entity is discarded with no item dropped.
        if (this.field_6012 > 350) {
            this.method_31472();
        }
    }

    /**
     * Called only on the method_8608 side from the tick. Overcharged blocks emit three class_2390
     * particles drifting backward at a quarter of the velocity, plus a 40% chance of one
     * field_29644 particle above speed 1.8. Other blocks emit one particle of their own state.
     */
    private void spawnFlightParticles(double speed) {
        // Below speed 0.1 nothing is spawned, so a resting block leaves no trail.
        if (speed < 0.1) {
            return;
        }

        class_2680 state = getBlockState();
        if (isOvercharged()) {
            for (int i = 0; i < 3; i++) {
                this.method_37908().method_8406(
                        new class_2390(5636095, 1.3f),
                        this.method_23317() + (this.field_5974.method_43058() - 0.5) * 0.4,
                        this.method_23318() + (this.field_5974.method_43058() - 0.5) * 0.4,
                        this.method_23321() + (this.field_5974.method_43058() - 0.5) * 0.4,
                        -this.method_18798().field_1352 * 0.25,
                        -this.method_18798().field_1351 * 0.25,
                        -this.method_18798().field_1350 * 0.25
                );
            }

            if (speed > 1.8 && this.field_5974.method_43057() < 0.4f) {
                this.method_37908().method_8406(
                        class_2398.field_29644,
                        this.method_23317(), this.method_23318(), this.method_23321(),
                        0.0, 0.0, 0.0
                );
            }
        } else {
            this.method_37908().method_8406(
                    new class_2388(class_2398.field_11217, state),
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    0.0, 0.0, 0.0
            );
        }
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        class_1297 target = entityHitResult.method_17782();

        // Hitting the owner stops here after super, so a boomerang reaching its owner is neither
        // damaged by this code nor discarded.
        if (target == this.method_24921()) {
            return;
        }

        class_1937 world = this.method_37908();
        class_2680 state = getBlockState();
        float weight = getWeightFactor();
        double speed = this.method_18798().method_1033();
        
        float baseDmg = 5.0f;
        // Damage is 5 × weight × max(speed, 0.5) × config multiplier. Example: weight 2.0, speed
        // 1.5 and multiplier 1.0 give 15.0, or 24.75 when overcharged. A nearly still block still
        // counts as speed 0.5.
        float damage = (float) (baseDmg * weight * Math.max(speed, 0.5) * YeetConfig.get().damageMultiplier);

        if (isOvercharged()) {
            damage *= 1.65f;
        }

        // Damage applies only on the non-method_8608 side, with a source naming this entity and
        // its owner.
        if (!world.method_8608() && world instanceof class_3218 serverWorld) {
            class_1282 damageSource = this.method_48923().method_48811(this, this.method_24921());
            target.method_64397(serverWorld, damageSource, damage);
        }

        // The push follows the flight direction with horizontal strength 0.65 × weight and a
        // vertical 0.35 + 0.1 × weight. For weight 1.0 these are 0.65 and 0.45.
        class_243 knockback = this.method_18798().method_1029().method_1021(0.65 * weight);
        target.method_5762(knockback.field_1352, 0.35 + (0.1 * weight), knockback.field_1350);

        // Among calculateWeight's results, only the 3.5 and 6.0 tiers reach 3.0 and pick the heavy
        // sound.
        if (weight >= 3.0f) {
            world.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), YeetSounds.IMPACT_HEAVY, class_3419.field_15248, 1.3f, (float) (0.65 + this.field_5974.method_43057() * 0.2));
        } else {
            world.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), YeetSounds.IMPACT_LIGHT, class_3419.field_15248, 1.0f, (float) (1.0 + this.field_5974.method_43057() * 0.3));
        }

        if (!world.method_8608() && world instanceof class_3218 serverWorld) {
            // Example: weight 6.0 at speed 2.0 gives 5.4, capped to 3.5, with duration 18 and
            // hit-stop 3. Light blocks get hit-stop 1, which the check below never sends.
            float shakeIntensity = Math.min(weight * 0.45f * (float) speed, 3.5f);
            int shakeDuration = (int) (6.0f + weight * 2.0f);
            int hitStopDuration = weight >= 3.0f ? 3 : 1;

            // Every player within 26 blocks gets the shake. Hit-stop also needs the config flag.
            for (class_3222 player : PlayerLookup.around(serverWorld, this.method_19538(), 26.0)) {
                ServerPlayNetworking.send(player, new YeetPayloads.YeetScreenShakeS2CPayload(shakeIntensity, shakeDuration));
                
                if (YeetConfig.get().hitStopEnabled && hitStopDuration > 1) {
                    ServerPlayNetworking.send(player, new YeetPayloads.YeetHitStopS2CPayload(hitStopDuration));
                }
            }
        }

        // The TNT and fragile cases discard the entity, so the method_5805 check keeps bounce,
        // split and discard from running after that.
        handleSpecialImpact(target.method_24515(), true);
        if (!this.method_5805()) {
            return;
        }

        if (bouncesRemaining > 0) {
            bouncesRemaining--;
            // All three components reverse at 75%, sending the block back along its path. For
            // example, (1.0, 0.2, 0) becomes (-0.75, -0.15, 0).
            this.method_18799(this.method_18798().method_18805(-0.75, -0.75, -0.75));
            world.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_15095, class_3419.field_15248, 1.0f, 1.0f);
            return;
        }

        // Splitting happens only on the non-method_8608 side and only after the bounces are used
        // up.
        if (splitterLevel > 0 && !world.method_8608()) {
            triggerSplitterClusters();
        }

        // A returning boomerang survives entity hits and keeps flying back. Any other flight ends
        // here.
        if (!isReturning) {
            this.method_31472();
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);
        class_1937 world = this.method_37908();
        class_2338 hitPos = blockHitResult.method_17777();
        class_2350 side = blockHitResult.method_17780();
        // The neighbour cell on the struck face, where the block is placed.
        class_2338 placePos = hitPos.method_10093(side);
        class_2680 state = getBlockState();
        float weight = getWeightFactor();
        double speed = this.method_18798().method_1033();

        if (weight >= 3.0f) {
            world.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), YeetSounds.IMPACT_HEAVY, class_3419.field_15245, 1.3f, 0.75f);
        } else {
            world.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), YeetSounds.IMPACT_LIGHT, class_3419.field_15245, 1.0f, 1.1f);
        }

        if (!world.method_8608() && world instanceof class_3218 serverWorld) {
            // Weaker than entity hits: factor 0.4, cap 3.0, duration 5 + 2 × weight, radius 24,
            // and no hit-stop.
            float shakeIntensity = Math.min(weight * 0.4f * (float) speed, 3.0f);
            int shakeDuration = (int) (5.0f + weight * 2.0f);

            for (class_3222 player : PlayerLookup.around(serverWorld, this.method_19538(), 24.0)) {
                ServerPlayNetworking.send(player, new YeetPayloads.YeetScreenShakeS2CPayload(shakeIntensity, shakeDuration));
            }
        }

        // hitEntity is false here, so the fire blocks ignite nothing on a block hit.
        handleSpecialImpact(hitPos, false);
        if (!this.method_5805()) {
            return;
        }

        // Reflect the velocity component along the axis of the hit face
        if (bouncesRemaining > 0) {
            bouncesRemaining--;
            class_243 vel = this.method_18798();
            if (side.method_10166() == class_2350.class_2351.field_11048) {
                // Example: a face on axis field_11052 turns (0.5, -1.0, 0.2) into (0.4, 0.8,
                // 0.16). Only the component on the face's axis flips, and all three are scaled by
                // 0.8.
                vel = new class_243(-vel.field_1352 * 0.8, vel.field_1351 * 0.8, vel.field_1350 * 0.8);
            } else if (side.method_10166() == class_2350.class_2351.field_11052) {
                vel = new class_243(vel.field_1352 * 0.8, -vel.field_1351 * 0.8, vel.field_1350 * 0.8);
            } else if (side.method_10166() == class_2350.class_2351.field_11051) {
                vel = new class_243(vel.field_1352 * 0.8, vel.field_1351 * 0.8, -vel.field_1350 * 0.8);
            }
            this.method_18799(vel);
            world.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_15095, class_3419.field_15245, 1.0f, 1.2f);
            return;
        }

        // Fragments come from the throwing constructor with splitter level 0, so they never split
        // again. The parent is discarded without placing or dropping anything.
        if (splitterLevel > 0 && !world.method_8608()) {
            triggerSplitterClusters();
            this.method_31472();
            return;
        }

        // Place the block if allowed, otherwise shatter it or drop it as an item
        if (!world.method_8608()) {
            // Placement needs the config flag, a target cell whose state passes method_26215, and
            // method_26184 for this state there. Otherwise the block shatters or drops.
            if (YeetConfig.get().blockDestructionAllowed && world.method_8320(placePos).method_26215() && state.method_26184(world, placePos)) {
                world.method_8652(placePos, state, 3);
                class_2586 placed = world.method_8321(placePos);
                // Saved block entity data is loaded with the world's registries, and method_5431
                // is then called on the new block entity.
                if (placed != null && this.blockEntityData != null) {
                    placed.method_58690(this.blockEntityData, world.method_30349());
                    placed.method_5431();
                }
                world.method_8396(null, placePos, state.method_26231().method_10598(), class_3419.field_15245, 1.0f, 0.9f);
            } else {
                // Shattering wins above speed 1.2 or for class_8923 and field_10033 blocks, and
                // drops nothing. Slower hits with other blocks drop one item of the block.
                if (speed > 1.2 || state.method_26204() instanceof class_8923 || state.method_27852(class_2246.field_10033)) {
                    world.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), YeetSounds.SHATTER, class_3419.field_15245, 1.0f, 1.0f);
                } else if (world instanceof class_3218 serverWorld) {
                    this.method_5775(serverWorld, new class_1799(state.method_26204().method_8389()));
                }
            }
            // Only the non-method_8608 branch discards the entity. The other side does nothing
            // further here.
            this.method_31472();
        }
    }

    /**
     * Runs in a fixed order. TNT and the fragile blocks discard the entity and return early. The
     * sound and fire cases fall through and leave it alive.
     */
    private void handleSpecialImpact(class_2338 targetPos, boolean hitEntity) {
        class_1937 world = this.method_37908();
        class_2680 state = getBlockState();

        if (state.method_27852(class_2246.field_10375) && !world.method_8608()) {
            // The new class_1541 gets the owner only if the owner is a class_1309, and method_6967
            // receives 0 when overcharged, else 8.
            class_1541 tnt = new class_1541(world, this.method_23317(), this.method_23318(), this.method_23321(), this.method_24921() instanceof class_1309 living ? living : null);
            tnt.method_6967(this.isOvercharged() ? 0 : 8);
            world.method_8649(tnt);
            world.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_15079, class_3419.field_15245, 1.0f, 1.0f);
            this.method_31472();
            return;
        }

        // Fragile blocks shatter and hurt everything nearby except the owner
        if (state.method_26204() instanceof class_8923 || state.method_27852(class_2246.field_10033) || state.method_27852(class_2246.field_27115) || state.method_27852(class_2246.field_10295) || state.method_27852(class_2246.field_10225) || state.method_27852(class_2246.field_10384)) {
            world.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), YeetSounds.SHATTER, class_3419.field_15245, 1.3f, 1.0f);
            if (!world.method_8608() && world instanceof class_3218 serverWorld) {
                // The box reaches 3.5 each way, 7 wide. Each class_1309 in it except the owner
                // takes a flat 6.5, unscaled by weight or speed. The shatter sound plays on both
                // sides.
                class_238 shrapnelBox = new class_238(this.method_19538().method_1031(3.5, 3.5, 3.5), this.method_19538().method_1023(3.5, 3.5, 3.5));
                List<class_1309> nearby = world.method_18467(class_1309.class, shrapnelBox);
                for (class_1309 e : nearby) {
                    if (e != this.method_24921()) {
                        e.method_64397(serverWorld, this.method_48923().method_48811(this, this.method_24921()), 6.5f);
                    }
                }
            }
            this.method_31472();
            return;
        }

        // These three blocks are also in the 6.0 weight tier. They only add a sound, and the
        // flight continues.
        if (state.method_27852(class_2246.field_10535) || state.method_27852(class_2246.field_10105) || state.method_27852(class_2246.field_10414)) {
            world.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14833, class_3419.field_15245, 1.6f, 0.7f);
        }

        if (state.method_27852(class_2246.field_27159) || state.method_27852(class_2246.field_27160)) {
            world.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_26980, class_3419.field_15245, 2.0f, 1.2f);
        }

        if (state.method_27852(class_2246.field_10002) || state.method_27852(class_2246.field_10524)) {
            world.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_19199, class_3419.field_15245, 1.5f, 1.0f);
        }

        // Fire blocks ignite only on entity hits, and only class_1309 entities within 2 each way.
        // The owner is not excluded and gets method_5639 with 6.0 like the rest.
        if (state.method_27852(class_2246.field_10092) || state.method_27852(class_2246.field_10036) || state.method_27852(class_2246.field_27098)) {
            if (hitEntity) {
                class_238 fireBox = new class_238(this.method_19538().method_1023(2.0, 2.0, 2.0), this.method_19538().method_1031(2.0, 2.0, 2.0));
                List<class_1309> ignited = world.method_18467(class_1309.class, fireBox);
                for (class_1309 e : ignited) {
                    e.method_5639(6.0f);
                }
            }
        }
    }

    private void triggerSplitterClusters() {
        class_1937 world = this.method_37908();
        class_2680 state = getBlockState();
        for (int i = 0; i < 3; i++) {
            // Each fragment gets its weight recomputed from the state, fresh spin, no overcharge
            // and the same owner.
            ThrownBlockEntity miniBlock = new ThrownBlockEntity(world, (class_1309) this.method_24921(), state, 0.5f, false);
            miniBlock.method_5814(this.method_23317(), this.method_23318() + 0.3, this.method_23321());
            // method_43058 gives [0, 1), so each horizontal component lies in [-0.45, 0.45) and
            // the upward one in [0.45, 0.85).
            class_243 scatterVel = new class_243(
                    (this.field_5974.method_43058() - 0.5) * 0.9,
                    0.45 + this.field_5974.method_43058() * 0.4,
                    (this.field_5974.method_43058() - 0.5) * 0.9
            );
            miniBlock.method_18799(scatterVel);
            world.method_8649(miniBlock);
        }
    }

    @Override
    public class_1799 method_7495() {
        // One item of the carried block, rebuilt from the current state on each call.
        return new class_1799(getBlockState().method_26204().method_8389());
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        // isReturning, waterSkipsRemaining and the spin values are not written, so after loading
        // they start from their field defaults.
        super.method_5652(nbt);
        nbt.method_10566("BlockState", class_2512.method_10686(this.getBlockState()));
        nbt.method_10556("IsOvercharged", this.isOvercharged());
        nbt.method_10548("WeightFactor", this.getWeightFactor());
        nbt.method_10569("BoomerangLevel", this.boomerangLevel);
        nbt.method_10569("SplitterLevel", this.splitterLevel);
        nbt.method_10569("RecoilLevel", this.recoilLevel);
        nbt.method_10569("BouncesRemaining", this.bouncesRemaining);
        if (this.blockEntityData != null) {
            nbt.method_10566("BlockEntityData", this.blockEntityData);
        }
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Type 10 is the NBT compound tag id. Without it, the entity's current block state is
        // kept.
        if (nbt.method_10573("BlockState", 10)) {
            // The state is resolved against the world's block registry lookup for field_41254.
            class_7225<class_2248> blockLookup = this.method_37908().method_45448(class_7924.field_41254);
            this.setBlockState(class_2512.method_10681(blockLookup, nbt.method_10562("BlockState")));
        }
        // Missing keys read as false, 0.0f and 0. For example, a tag without WeightFactor loads
        // weight 0, which zeroes gravity and damage.
        this.setOvercharged(nbt.method_10577("IsOvercharged"));
        this.setWeightFactor(nbt.method_10583("WeightFactor"));
        this.boomerangLevel = nbt.method_10550("BoomerangLevel");
        this.splitterLevel = nbt.method_10550("SplitterLevel");
        this.recoilLevel = nbt.method_10550("RecoilLevel");
        this.bouncesRemaining = nbt.method_10550("BouncesRemaining");
        // Existing block entity data is replaced only when a compound is stored under this key.
        if (nbt.method_10573("BlockEntityData", 10)) {
            this.blockEntityData = nbt.method_10562("BlockEntityData");
        }
    }
}
