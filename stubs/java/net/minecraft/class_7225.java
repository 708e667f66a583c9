// Stand-in for Minecraft 1.21.3's RegistryWrapper; not the real game.
package net.minecraft;

public interface class_7225<T> extends class_7871<T> {
    interface class_7874 extends class_7871.class_7872 {
    }
}
