// Stand-in for Minecraft 1.21.3's EntityRenderState; not the real game.
package net.minecraft;

public class class_10017 {
    public double x;
    public double y;
    public double z;
    public float age;
}
