// Stand-in for Minecraft 1.21.3's TrackedDataHandler; not the real game.
package net.minecraft;

public interface class_2941<T> {
}
