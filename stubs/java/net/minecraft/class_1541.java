// Stand-in for Minecraft 1.21.3's TntEntity: counts its fuse down and explodes without breaking blocks;
// not the real game.
package net.minecraft;

import standin.Game;

public class class_1541 extends class_1297 {
    private int fuse = 80;

    public class_1541(class_1299<? extends class_1541> type, class_1937 world) {
        super(type, world);
    }

    public class_1541(class_1937 world, double x, double y, double z, class_1309 igniter) {
        this(class_1299.TNT, world);
        method_5814(x, y, z);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    public void method_6967(int fuse) {
        this.fuse = fuse;
        Game.print("fuse " + method_5864() + " " + fuse);
    }

    /**
     * Neither falls nor moves here; the game's TNT applies gravity and its motion each tick.
     */
    @Override
    public void method_5773() {
        super.method_5773();
        if (--fuse <= 0) {
            method_31472();
            Game.print("explode " + this + " at " + method_19538());
        }
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        nbt.method_10569("fuse", fuse);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        fuse = nbt.method_10550("fuse");
    }
}
