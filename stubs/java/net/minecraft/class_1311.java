// Stand-in for Minecraft 1.21.3's SpawnGroup; not the real game.
package net.minecraft;

public enum class_1311 { field_17715 }
