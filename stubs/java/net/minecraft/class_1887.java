// Stand-in for Minecraft 1.21.3's Enchantment, read from the data files; not the real game.
package net.minecraft;

public record class_1887(class_2561 description, int maxLevel) {
}
