// Stand-in for Minecraft 1.21.3's GameOptions; not the real game.
package net.minecraft;

public class class_315 {
    public boolean field_1842;
}
