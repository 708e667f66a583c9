// Stand-in for Minecraft 1.21.3's LivingEntity: health, hands, item use as the game does it, a plain fall;
// not the real game.
package net.minecraft;

import java.util.Locale;

import standin.Game;

public abstract class class_1309 extends class_1297 {
    private float health;
    private class_1799 mainHand = class_1799.EMPTY;
    private class_1799 offHand = class_1799.EMPTY;
    private class_1799 activeItem = class_1799.EMPTY;
    private class_1268 activeHand = class_1268.MAIN_HAND;
    private int useTimeLeft;
    private int deathTime;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        health = type.maxHealth;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0;
    }

    @Override
    public boolean canBeHit() {
        return method_5805();
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (!method_5805()) {
            return false;
        }
        health = Math.max(0, health - amount);
        Game.print(String.format(Locale.ROOT, "damage %s %.2f (%s) health %.2f", this, amount, source, health));
        if (health <= 0) {
            Game.print("death " + this);
        }
        return true;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (health <= 0 && ++deathTime >= 20) {
            method_31472();
        }
        class_243 v = method_18798();
        double y = method_23318() + v.field_1351;
        onGround = v.field_1351 <= 0 && !method_37908().method_8320(class_2338.ofFloored(method_23317(), y - 1.0E-3, method_23321())).is(class_2248.PASSABLE);
        method_5814(method_23317() + v.field_1352, onGround ? Math.floor(y - 1.0E-3) + 1 : y, method_23321() + v.field_1350);
        method_18799(onGround ? new class_243(v.field_1352 * 0.6, 0, v.field_1350 * 0.6)
                : new class_243(v.field_1352 * 0.91, (v.field_1351 - 0.08) * 0.98, v.field_1350 * 0.91));
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.MAIN_HAND ? mainHand : offHand;
    }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.MAIN_HAND) {
            mainHand = stack;
        } else {
            offHand = stack;
        }
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public class_1799 method_6079() {
        return offHand;
    }

    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (!stack.isEmpty() && !method_6115()) {
            activeItem = stack;
            activeHand = hand;
            useTimeLeft = stack.method_7909().method_7881(stack, this);
        }
    }

    public boolean method_6115() {
        return !activeItem.isEmpty();
    }

    public class_1799 method_6030() {
        return activeItem;
    }

    public class_1268 method_6058() {
        return activeHand;
    }

    public int method_6048() {
        return method_6115() ? activeItem.method_7909().method_7881(activeItem, this) - useTimeLeft : 0;
    }

    /** One tick of item use: usageTick with the remaining ticks, then one tick less. */
    public void tickActiveItem() {
        if (!method_6115()) {
            return;
        }
        class_1799 stack = method_5998(activeHand);
        if (stack.method_7909() != activeItem.method_7909()) {
            activeItem = class_1799.EMPTY;
            return;
        }
        activeItem = stack;
        stack.method_7909().method_7852(method_37908(), this, stack, useTimeLeft);
        // At zero this only clears the active item; the game then finishes the use through the
        // item.
        if (--useTimeLeft == 0) {
            activeItem = class_1799.EMPTY;
        }
    }

    public void stopUsingItem() {
        if (method_6115()) {
            activeItem.method_7909().method_7840(activeItem, method_37908(), this, useTimeLeft);
        }
        activeItem = class_1799.EMPTY;
    }

    /**
     * Does nothing here; the game starts the swing animation.
     */
    public void method_23667(class_1268 hand, boolean fromServer) {
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        nbt.method_10548("Health", health);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        if (nbt.method_10545("Health")) {
            health = nbt.method_10583("Health");
        }
    }

    @Override
    public String describe() {
        return super.describe() + String.format(Locale.ROOT, " health %.2f", health);
    }
}
