// Stand-in for Minecraft 1.21.3's ParticleEffect; not the real game.
package net.minecraft;

public interface class_2394 {
}
