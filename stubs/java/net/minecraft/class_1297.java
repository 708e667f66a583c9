// Stand-in for Minecraft 1.21.3's Entity: position, motion, box, saving and loading; not the real game.
package net.minecraft;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

import standin.Game;

public abstract class class_1297 {
    public boolean field_5960;
    public final class_5819 field_5974;
    protected final class_2945 field_6011;
    public int field_6012;
    public boolean field_6037;
    private final class_1299<?> type;
    private final class_1937 world;
    private double x;
    private double y;
    private double z;
    private class_243 velocity = class_243.ZERO;
    private float yaw;
    private float pitch;
    public int number;
    public UUID uuid;
    public boolean removed;
    public boolean onGround;
    public boolean sneaking;
    private int fireTicks;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.field_5974 = class_5819.create(world.method_8409().random().nextLong());
        this.uuid = new UUID(field_5974.random().nextLong(), field_5974.random().nextLong());
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        method_5693(builder);
        this.field_6011 = builder.build();
    }

    protected abstract void method_5693(class_2945.class_9222 builder);

    protected abstract void method_5652(class_2487 nbt);

    protected abstract void method_5749(class_2487 nbt);

    /**
     * Only counts fire down; the game's tick also burns the entity, among much else.
     */
    public void method_5773() {
        if (fireTicks > 0) {
            fireTicks--;
        }
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public float getEyeHeight() {
        return type.height * 0.85f;
    }

    public double method_23320() {
        return y + getEyeHeight();
    }

    public class_243 method_33571() {
        return new class_243(x, method_23320(), z);
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return class_2338.ofFloored(x, y, z);
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_33574(class_243 pos) {
        method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }

    public void method_5762(double x, double y, double z) {
        method_18799(velocity.method_1031(x, y, z));
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void setRotation(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public class_243 method_5720() {
        double p = Math.toRadians(pitch), w = -Math.toRadians(yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public class_238 method_5829() {
        double half = type.width / 2.0;
        return new class_238(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_2561 method_5477() {
        return type.getName();
    }

    public boolean method_5805() {
        return !removed;
    }

    /** Whether a projectile can hit this entity. */
    public boolean canBeHit() {
        return false;
    }

    public void method_31472() {
        if (!removed) {
            removed = true;
            world.remove(this);
            Game.print("remove " + this);
        }
    }

    public class_1937 method_37908() {
        return world;
    }

    public boolean method_5715() {
        return sneaking;
    }

    /**
     * Always false here; the game reads a tracked flag set by NoGravity.
     */
    public boolean method_5740() {
        return false;
    }

    /**
     * Scans the blocks the box overlaps on each call; the game answers from a flag its tick
     * updates.
     */
    public boolean method_5799() {
        class_238 box = method_5829();
        for (int bx = (int) Math.floor(box.minX); bx < box.maxX; bx++) {
            for (int by = (int) Math.floor(box.minY); by < box.maxY; by++) {
                for (int bz = (int) Math.floor(box.minZ); bz < box.maxZ; bz++) {
                    if (world.method_8320(new class_2338(bx, by, bz)).is(class_2248.WATER)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void method_5639(float seconds) {
        fireTicks = Math.max(fireTicks, (int) (seconds * 20));
        Game.print("fire " + this + " " + fireTicks + " ticks");
    }

    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return false;
    }

    /**
     * Drops even an empty stack and sets no pickup delay; the game returns null for an empty stack
     * and sets a delay.
     */
    public class_1542 method_5775(class_3218 world, class_1799 stack) {
        class_1542 item = new class_1542(class_1299.ITEM, world);
        item.stack = stack;
        item.method_5814(x, y, z);
        world.method_8649(item);
        return item;
    }

    public boolean method_5782() {
        return false;
    }

    public class_1297 method_31483() {
        return null;
    }

    public class_8109 method_48923() {
        return world.damageSources;
    }

    /**
     * Always returns true and writes the UUID as a string; the game stores it as four ints and
     * returns false for removed entities it does not save.
     */
    public boolean method_5662(class_2487 nbt) {
        nbt.method_10582("id", type.toString());
        nbt.putDoubles("Pos", x, y, z);
        nbt.putDoubles("Motion", velocity.field_1352, velocity.field_1351, velocity.field_1350);
        nbt.putDoubles("Rotation", yaw, pitch);
        nbt.method_10582("UUID", uuid.toString());
        nbt.method_10569("Fire", fireTicks);
        method_5652(nbt);
        return true;
    }

    public void method_5651(class_2487 nbt) {
        List<Double> pos = nbt.getDoubles("Pos"), motion = nbt.getDoubles("Motion"), rotation = nbt.getDoubles("Rotation");
        method_5814(pos.get(0), pos.get(1), pos.get(2));
        method_18800(motion.get(0), motion.get(1), motion.get(2));
        setRotation(rotation.get(0).floatValue(), rotation.get(1).floatValue());
        if (nbt.method_10545("UUID")) {
            uuid = UUID.fromString(nbt.method_10558("UUID"));
        }
        fireTicks = nbt.method_10550("Fire");
        method_5749(nbt);
    }

    /** One line for the console's show command. */
    public String describe() {
        return String.format(Locale.ROOT, "%s \"%s\" at %s velocity %s speed %.3f age %d data %s%s", this, method_5477().getString(),
                method_19538(), velocity, velocity.method_1033(), field_6012, field_6011, fireTicks > 0 ? " on fire" : "");
    }

    @Override
    public String toString() {
        return number + " " + type;
    }
}
