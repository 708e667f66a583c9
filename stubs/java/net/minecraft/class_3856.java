// Stand-in for Minecraft 1.21.3's FlyingItemEntity; not the real game.
package net.minecraft;

public interface class_3856 {
    class_1799 method_7495();
}
