// Stand-in for Minecraft 1.21.3's CreeperEntity; not the real game.
package net.minecraft;

import standin.Game;

public class class_1548 extends class_1308 {
    private boolean ignited;

    public class_1548(class_1299<? extends class_1548> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Nothing here counts a fuse or explodes once ignited.
     */
    public void method_7004() {
        ignited = true;
        Game.print("ignite " + this);
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("ignited", ignited);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        ignited = nbt.method_10577("ignited");
    }
}
