// Stand-in for Minecraft 1.21.3's TrackedData; not the real game.
package net.minecraft;

public record class_2940<T>(int id, class_2941<T> handler) {
}
