// Stand-in for Minecraft 1.21.3's PacketDecoder; not the real game.
package net.minecraft;

@FunctionalInterface
public interface class_9141<I, T> {
    T decode(I buf);
}
