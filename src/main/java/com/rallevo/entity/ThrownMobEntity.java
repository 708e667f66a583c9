/*
 * Projectile that carries a mob as a type id string, a display name and an optional NBT compound,
 * all read from the mobData compound when it is built. Each update turns its spin angles in
 * proportion to speed, checks for a hit, applies drag and gravity, and moves. An entity hit deals
 * damage scaled by speed, sends screen shake to nearby players and plays a sound; a block hit
 * plays a sound. Both hit paths, and an age over 300, end in unpackMobAndDiscard, which recreates
 * the mob on the server and removes the projectile. The carried data is written to and read back
 * from NBT.
 */
package com.rallevo.entity;

import com.rallevo.config.YeetConfig;
import com.rallevo.network.YeetPayloads;
import com.rallevo.sound.YeetSounds;

import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1548;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_7923;

public class ThrownMobEntity extends class_1676 {

    /**
     * Tracked value whose default of "Mob" is set in method_5693; setMobName maps null to the same
     * default.
     */
    private static final class_2940<String> MOB_NAME =
            class_2945.method_12791(ThrownMobEntity.class, class_2943.field_13326);

    private static final class_2940<Boolean> IS_OVERCHARGED =
            class_2945.method_12791(ThrownMobEntity.class, class_2943.field_13323);

    /**
     * These angles only grow, and the prev copies hold their values from before the latest update.
     */
    public float pitchRot = 0f;
    public float yawRot   = 0f;
    public float rollRot  = 0f;
    public float prevPitchRot = 0f;
    public float prevYawRot   = 0f;
    public float prevRollRot  = 0f;

    /**
     * Null when the mob data lacked the matching key; a null mobTypeId means unpackMobAndDiscard
     * spawns nothing, while a null savedMobNbt spawns the mob without stored data.
     */
    private class_2487 savedMobNbt;
    private String mobTypeId;

    public ThrownMobEntity(class_1299<? extends ThrownMobEntity> type, class_1937 world) {
        super(type, world);
    }

    /**
     * The owner is stored first; a null mobData leaves both mob fields null, so no mob appears
     * when the projectile lands.
     */
    public ThrownMobEntity(class_1937 world, class_1309 owner, class_2487 mobData, float chargeMultiplier, boolean overcharged) {
        super(YeetEntities.THROWN_MOB, world);
        this.method_7432(owner);
        setOvercharged(overcharged);

        if (mobData != null) {
            this.mobTypeId = mobData.method_10558("Type");
            setMobName(mobData.method_10558("Name"));
            if (mobData.method_10545("EntityNbt")) {
                this.savedMobNbt = mobData.method_10562("EntityNbt");
            }
        }
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        builder.method_56912(MOB_NAME, "Mob");
        builder.method_56912(IS_OVERCHARGED, false);
    }

    public String getMobName() {
        return this.field_6011.method_12789(MOB_NAME);
    }

    public void setMobName(String name) {
        this.field_6011.method_12778(MOB_NAME, name != null ? name : "Mob");
    }

    public boolean isOvercharged() {
        return this.field_6011.method_12789(IS_OVERCHARGED);
    }

    public void setOvercharged(boolean overcharged) {
        this.field_6011.method_12778(IS_OVERCHARGED, overcharged);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        this.prevPitchRot = this.pitchRot;
        this.prevYawRot   = this.yawRot;
        this.prevRollRot  = this.rollRot;
        // Spin grows with speed: at speed 0.5, pitch rises by 17.5, yaw by 10 and roll by 22.5 per
        // update.
        class_243 vel = this.method_18798();
        double speed = vel.method_1033();
        this.pitchRot += 35f * (float) speed;
        this.yawRot   += 20f * (float) speed;
        this.rollRot  += 45f * (float) speed;

        // Any result whose type is not field_1333 is passed to method_7488.
        class_239 hit = class_1675.method_49997(this, this::method_26958);
        if (hit.method_17783() != class_239.class_240.field_1333) {
            this.method_7488(hit);
        }

        // Trail particles appear only when method_8608 is true and speed exceeds 0.3, offset
        // randomly by up to 0.2 on each axis and drifting against horizontal velocity.
        if (this.method_37908().method_8608() && speed > 0.3) {
            this.method_37908().method_8406(
                class_2398.field_11204,
                this.method_23317() + (this.field_5974.method_43058() - 0.5) * 0.4,
                this.method_23318() + (this.field_5974.method_43058() - 0.5) * 0.4,
                this.method_23321() + (this.field_5974.method_43058() - 0.5) * 0.4,
                -vel.field_1352 * 0.1, 0.05, -vel.field_1350 * 0.1
            );
        }

        // Drag comes before gravity: a velocity of (1, 0, 0) becomes (0.985, -0.048, 0), and the
        // position then advances by that new velocity.
        this.method_18799(this.method_18798().method_1021(0.985).method_1023(0, 0.048, 0));
        this.method_33574(this.method_19538().method_1019(this.method_18798()));

        // After more than 300 updates without a hit, the mob is released where the projectile is.
        if (this.field_6012 > 300) unpackMobAndDiscard(null);
    }

    @Override
    protected void method_7454(class_3966 hit) {
        super.method_7454(hit);
        class_1297 target = hit.method_17782();
        // Hitting the owner does nothing beyond the superclass call and does not release the mob.
        if (target == this.method_24921()) return;

        class_1937 world = this.method_37908();
        double speed = this.method_18798().method_1033();
        // Speed is floored at 0.5: with a multiplier of 1, speed 0.2 gives 6 damage, and speed 2
        // gives 24, or 36 when overcharged.
        float damage = (float)(12.0 * Math.max(speed, 0.5) * YeetConfig.get().damageMultiplier);
        if (isOvercharged()) damage *= 1.5f;

        // Damage and shake packets happen only on a server world; every player within 22 blocks
        // gets a shake payload with arguments 2.0 and 10.
        if (!world.method_8608() && world instanceof class_3218 serverWorld) {
            class_1282 src = this.method_48923().method_48811(this, this.method_24921());
            target.method_64397(serverWorld, src, damage);

            for (class_3222 player : PlayerLookup.around(serverWorld, this.method_19538(), 22.0)) {
                ServerPlayNetworking.send(player, 
                    new YeetPayloads.YeetScreenShakeS2CPayload(2.0f, 10));
            }
        }

        // The sound call runs on both sides with no player argument.
        world.method_43128(null,
            this.method_23317(), this.method_23318(), this.method_23321(),
            YeetSounds.IMPACT_HEAVY, class_3419.field_15254, 1.2f, 1.1f);

        unpackMobAndDiscard(target);
    }

    @Override
    protected void method_24920(class_3965 hit) {
        super.method_24920(hit);
        class_1937 world = this.method_37908();
        world.method_43128(null,
            this.method_23317(), this.method_23318(), this.method_23321(),
            class_3417.field_14928, class_3419.field_15254, 1.2f, 1.0f);
        // A block hit releases the mob with no target.
        unpackMobAndDiscard(null);
    }

    // Respawns the carried mob at the projectile's position, damages it, then removes the projectile.
    private void unpackMobAndDiscard(class_1297 hitTarget) {
        class_1937 world = this.method_37908();

        if (!world.method_8608() && world instanceof class_3218 serverWorld) {
            class_1309 mob = null;

            if (mobTypeId != null) {
                // A type that does not create a living entity is skipped, which leaves mob null
                // and skips the damage below.
                class_1299<?> type = class_7923.field_41177.method_63535(class_2960.method_60654(mobTypeId));
                if (type != null) {
                    class_1297 entity = type.method_5883(serverWorld, class_3730.field_16461);
                    if (entity instanceof class_1309 living) {
                        // The stored NBT is loaded before the position is set, so the spawn point
                        // always overrides any position in that data, 0.1 above the projectile.
                        if (savedMobNbt != null) living.method_5651(savedMobNbt);
                        living.method_5814(
                            this.method_23317(),
                            this.method_23318() + 0.1,
                            this.method_23321()
                        );
                        serverWorld.method_8649(living);
                        mob = living;
                    }
                }
            }

            if (mob != null) {
                double speed = this.method_18798().method_1033();
                // Self damage floors speed at 0.4: with a multiplier of 1, speed 1 gives 8 and
                // speed 0.1 gives 3.2.
                float selfDamage = (float)(8.0 * Math.max(speed, 0.4) * YeetConfig.get().damageMultiplier);
                mob.method_64397(serverWorld, this.method_48923().method_48827(), selfDamage);

                if (mob instanceof class_1548 creeper) creeper.method_7004();
            }
        }

        // Removal happens on both sides, whether or not a mob was spawned.
        this.method_31472();
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // These keys differ from the constructor's "Type", "Name" and "EntityNbt", so saved data
        // is read only by method_5749.
        nbt.method_10582("MobName", getMobName());
        nbt.method_10556("IsOvercharged", isOvercharged());
        if (mobTypeId != null) nbt.method_10582("MobTypeId", mobTypeId);
        if (savedMobNbt != null) nbt.method_10566("SavedMobNbt", savedMobNbt);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        setMobName(nbt.method_10558("MobName"));
        setOvercharged(nbt.method_10577("IsOvercharged"));
        // Absent keys leave the current field values in place, unlike name and overcharge, which
        // are always reset.
        if (nbt.method_10545("MobTypeId")) mobTypeId = nbt.method_10558("MobTypeId");
        if (nbt.method_10545("SavedMobNbt")) savedMobNbt = nbt.method_10562("SavedMobNbt");
    }
}
