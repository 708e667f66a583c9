// Stand-in for Minecraft 1.21.3's PlayerEntity; not the real game.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    public boolean creative;

    protected class_1657(class_1937 world) {
        super(class_1299.PLAYER, world);
    }

    @Override
    public float getEyeHeight() {
        return 1.62f;
    }

    @Override
    public class_2561 method_5477() {
        // Every player is named Player here; the game uses the profile's name.
        return class_2561.method_43470("Player");
    }

    public boolean method_7337() {
        return creative;
    }

    public class_1661 method_31548() {
        return inventory;
    }
}
