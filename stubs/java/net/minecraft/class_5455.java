// Stand-in for Minecraft 1.21.3's DynamicRegistryManager; not the real game.
package net.minecraft;

public interface class_5455 extends class_7225.class_7874 {
}
