// Stand-in for Minecraft 1.21.3's ItemEntity; not the real game.
package net.minecraft;

public class class_1542 extends class_1297 {
    public class_1799 stack = class_1799.EMPTY;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        // Only the item id is saved; the game saves the whole stack.
        nbt.method_10582("Item", stack.method_7909().toString());
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        stack = new class_1799(class_7923.field_41178.method_63535(class_2960.method_60654(nbt.method_10558("Item"))));
    }

    @Override
    public String toString() {
        return super.toString() + " " + stack;
    }
}
