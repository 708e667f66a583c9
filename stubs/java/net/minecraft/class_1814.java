// Stand-in for Minecraft 1.21.3's Rarity; not the real game.
package net.minecraft;

public enum class_1814 { field_8903 }
