// Stand-in for Minecraft 1.21.3's ParticleTypes; not the real game.
package net.minecraft;

/**
 * Holds only five of the game's particle types.
 */
public class class_2398 {
    public static final class_2400 field_11202 = new class_2400("splash");
    public static final class_2400 field_11203 = new class_2400("poof");
    public static final class_2400 field_11204 = new class_2400("cloud");
    public static final class_2396 field_11217 = new class_2396("block") {
    };
    public static final class_2400 field_29644 = new class_2400("electric_spark");
}
