// Stand-in for Minecraft 1.21.3's Hand; not the real game.
package net.minecraft;

public enum class_1268 { MAIN_HAND, OFF_HAND }
