// Stand-in for Minecraft 1.21.3's TooltipType; not the real game.
package net.minecraft;

public interface class_1836 {
}
