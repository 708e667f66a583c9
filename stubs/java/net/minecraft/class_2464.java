// Stand-in for Minecraft 1.21.3's BlockRenderType; not the real game.
package net.minecraft;

public enum class_2464 { field_11458, field_11455 }
