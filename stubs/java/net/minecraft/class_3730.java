// Stand-in for Minecraft 1.21.3's SpawnReason; not the real game.
package net.minecraft;

public enum class_3730 { field_16461 }
