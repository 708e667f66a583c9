// Stand-in for Minecraft 1.21.3's Registries; not the real game.
package net.minecraft;

import standin.SimpleRegistry;

public class class_7923 {
    public static final class_2378<class_3414> field_41172 = new SimpleRegistry<>(class_7924.SOUND_EVENT, null);
    public static final class_7922<class_1299<?>> field_41177 = new SimpleRegistry<>(class_7924.field_41266, "pig");
    public static final class_7922<class_1792> field_41178 = new SimpleRegistry<>(class_7924.field_41197, "air");
    public static final class_7922<class_2248> BLOCK = new SimpleRegistry<>(class_7924.field_41254, "air");
}
