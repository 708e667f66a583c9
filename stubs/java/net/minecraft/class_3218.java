// Stand-in for Minecraft 1.21.3's ServerWorld; not the real game.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() {
        super(null, false);
    }
}
