/*
 * Defines three constant keys in the "yeet" namespace (boomerang, splitter and recoil), each built
 * by method_29179 from class_7924.field_41265 and an identifier from method_60655. Building a key
 * registers nothing.
 */
package com.rallevo.enchantment;

import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/**
 * Registry keys for the Yeet custom enchantments.
 */
public class YeetEnchantments {

    public static final class_5321<class_1887> BOOMERANG = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("yeet", "boomerang"));
    public static final class_5321<class_1887> SPLITTER = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("yeet", "splitter"));
    public static final class_5321<class_1887> RECOIL = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("yeet", "recoil"));

}
