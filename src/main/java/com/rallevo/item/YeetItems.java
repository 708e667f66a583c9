/*
 * Creates the single gauntlet item under the "yeet" namespace and registers it. Its key is set on
 * the settings before the item is built. register() stores the item under that same key and adds
 * it to two creative item groups.
 */
package com.rallevo.item;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class YeetItems {
    public static final class_2960 YEET_GAUNTLET_ID = class_2960.method_60655("yeet", "yeet_gauntlet");
    public static final class_5321<class_1792> YEET_GAUNTLET_KEY = class_5321.method_29179(class_7924.field_41197, YEET_GAUNTLET_ID);

    /**
     * Built when the class loads, with stack size 1, so every lookup shares one item instance.
     */
    public static final class_1792 YEET_GAUNTLET = new YeetGauntletItem(new class_1792.class_1793()
            .method_63686(YEET_GAUNTLET_KEY)
            .method_7889(1)
            .method_7894(class_1814.field_8903)
            .method_24359());

    /**
     * Call once during mod setup, before the item is used in any world.
     */
    public static void register() {
        class_2378.method_39197(class_7923.field_41178, YEET_GAUNTLET_KEY, YEET_GAUNTLET);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> entries.method_45421(YEET_GAUNTLET));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> entries.method_45421(YEET_GAUNTLET));
    }
}
