// Stand-in for Minecraft 1.21.3's DataComponentTypes; not the real game.
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_9279> field_49628 = new class_9331<>() {
        @Override
        public String toString() {
            return "minecraft:custom_data";
        }
    };
}
