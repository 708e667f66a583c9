// Stand-in for Minecraft 1.21.3's NbtHelper; not the real game.
package net.minecraft;

public final class class_2512 {
    public static class_2487 method_10686(class_2680 state) {
        class_2487 nbt = new class_2487();
        nbt.method_10582("Name", state.toString());
        return nbt;
    }

    public static class_2680 method_10681(class_7871<class_2248> blockLookup, class_2487 nbt) {
        class_2680 air = class_2246.AIR.method_9564();
        if (!nbt.method_10573("Name", 8)) {
            return air;
        }
        class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60654(nbt.method_10558("Name")));
        // Skips Properties, which the game's NbtHelper applies to the state.
        return blockLookup.getOptional(key).map(entry -> entry.value().method_9564()).orElse(air);
    }
}
