// Stand-in for Minecraft 1.21.3's DustParticleEffect; not the real game.
package net.minecraft;

public class class_2390 implements class_2394 {
    private final int color;
    private final float scale;

    public class_2390(int color, float scale) {
        this.color = color;
        this.scale = scale;
    }

    @Override
    public String toString() {
        return String.format("minecraft:dust #%06x %.1f", color, scale);
    }
}
