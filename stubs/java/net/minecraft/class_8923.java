// Stand-in for Minecraft 1.21.3's TransparentBlock; not the real game.
package net.minecraft;

public class class_8923 extends class_2248 {
    public class_8923(float hardness, float resistance) {
        super(hardness, resistance, 0);
    }
}
