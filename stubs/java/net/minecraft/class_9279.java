// Stand-in for Minecraft 1.21.3's NbtComponent; not the real game.
package net.minecraft;

public final class class_9279 {
    public static final class_9279 field_49302 = new class_9279(new class_2487());
    private final class_2487 nbt;

    private class_9279(class_2487 nbt) {
        this.nbt = nbt;
    }

    public static class_9279 method_57456(class_2487 nbt) {
        return new class_9279(nbt.copy());
    }

    public class_2487 method_57461() {
        return nbt.copy();
    }

    public boolean method_57450(String key) {
        return nbt.method_10545(key);
    }

    @Override
    public String toString() {
        return nbt.toString();
    }
}
