// Stand-in for Minecraft 1.21.3's ProjectileEntity: owner, aiming and collision handling; not the real game.
package net.minecraft;

import java.util.UUID;

public abstract class class_1676 extends class_1297 {
    private class_1297 owner;
    private UUID ownerUuid;
    private boolean leftOwner;

    public class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
        this.ownerUuid = owner == null ? null : owner.uuid;
    }

    public class_1297 method_24921() {
        if (owner == null && ownerUuid != null) {
            owner = method_37908().byUuid(ownerUuid);
        }
        return owner;
    }

    @Override
    public void method_5773() {
        if (!leftOwner) {
            class_1297 o = method_24921();
            // Only the owner itself is checked here; the game also keeps the projectile from
            // leaving while any nearby entity shares the owner's root vehicle.
            leftOwner = o == null || !o.method_5829().intersects(method_5829().method_18804(method_18798()).method_1014(1.0));
        }
        super.method_5773();
    }

    /** The owner cannot be hit until the projectile has left its box. */
    protected boolean method_26958(class_1297 entity) {
        return entity.canBeHit() && (entity != method_24921() || leftOwner);
    }

    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        java.util.Random random = field_5974.random();
        class_243 aim = new class_243(-Math.sin(w) * Math.cos(p), -Math.sin(p + Math.toRadians(roll)), Math.cos(w) * Math.cos(p)).method_1029()
                .method_1031(random.nextGaussian() * 0.0075 * divergence, random.nextGaussian() * 0.0075 * divergence,
                        random.nextGaussian() * 0.0075 * divergence).method_1021(speed);
        class_243 motion = shooter.method_18798();
        method_18799(aim.method_1031(motion.field_1352, shooter.onGround ? 0 : motion.field_1351, motion.field_1350));
    }

    protected void method_7488(class_239 hit) {
        if (hit instanceof class_3966 entityHit) {
            method_7454(entityHit);
        } else if (hit instanceof class_3965 blockHit) {
            method_24920(blockHit);
        }
    }

    protected void method_7454(class_3966 hit) {
    }

    protected void method_24920(class_3965 hit) {
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        if (ownerUuid != null) {
            // Stored as a string here; the game writes the owner as a UUID int array.
            nbt.method_10582("Owner", ownerUuid.toString());
        }
        nbt.method_10556("LeftOwner", leftOwner);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        owner = null;
        ownerUuid = nbt.method_10545("Owner") ? UUID.fromString(nbt.method_10558("Owner")) : null;
        leftOwner = nbt.method_10577("LeftOwner");
    }
}
