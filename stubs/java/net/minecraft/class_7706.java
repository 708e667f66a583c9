// Stand-in for Minecraft 1.21.3's ItemGroups; not the real game.
package net.minecraft;

public class class_7706 {
    public static final class_5321<class_1761> field_40202 = class_5321.method_29179(class_7924.ITEM_GROUP, class_2960.method_60654("combat"));
    public static final class_5321<class_1761> field_41060 = class_5321.method_29179(class_7924.ITEM_GROUP, class_2960.method_60654("tools_and_utilities"));
}
