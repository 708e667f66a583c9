// Stand-in for Minecraft 1.21.3's VertexConsumerProvider; not the real game.
package net.minecraft;

public interface class_4597 {
}
