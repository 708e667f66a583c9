// Stand-in for Minecraft 1.21.3's Blocks, with the vanilla hardness and blast resistance; not the real game.
package net.minecraft;

public class class_2246 {
    public static final class_2248 AIR = register("air", new class_2248(0, 0, class_2248.AIR | class_2248.PASSABLE));
    public static final class_2248 STONE = register("stone", new class_2248(1.5f, 6, 0));
    public static final class_2248 BEDROCK = register("bedrock", new class_2248(-1, 3600000, 0));
    public static final class_2248 WATER = register("water", new class_2248(100, 100, class_2248.WATER | class_2248.PASSABLE));
    public static final class_2248 CHEST = register("chest", new class_2248(2.5f, 2.5f, class_2248.BLOCK_ENTITY));
    public static final class_2248 field_10566 = register("dirt", new class_2248(0.5f, 0.5f, 0));
    public static final class_2248 field_10030 = register("slime_block", new class_2248(0, 0, 0));
    public static final class_2248 field_10540 = register("obsidian", new class_2248(50, 1200, 0));
    public static final class_2248 field_22423 = register("crying_obsidian", new class_2248(50, 1200, 0));
    public static final class_2248 field_10535 = register("anvil", new class_2248(5, 1200, 0));
    public static final class_2248 field_10105 = register("chipped_anvil", new class_2248(5, 1200, 0));
    public static final class_2248 field_10414 = register("damaged_anvil", new class_2248(5, 1200, 0));
    public static final class_2248 field_22108 = register("netherite_block", new class_2248(50, 1200, 0));
    public static final class_2248 field_10085 = register("iron_block", new class_2248(5, 6, 0));
    public static final class_2248 field_10205 = register("gold_block", new class_2248(3, 6, 0));
    public static final class_2248 field_10201 = register("diamond_block", new class_2248(5, 6, 0));
    public static final class_2248 field_10234 = register("emerald_block", new class_2248(5, 6, 0));
    public static final class_2248 field_27119 = register("copper_block", new class_2248(3, 6, 0));
    public static final class_2248 field_33508 = register("raw_iron_block", new class_2248(5, 6, 0));
    public static final class_2248 field_10033 = register("glass", new class_8923(0.3f, 0.3f));
    public static final class_2248 field_10375 = register("tnt", new class_2248(0, 0, 0));
    public static final class_2248 field_27115 = register("tinted_glass", new class_8923(0.3f, 0.3f));
    public static final class_2248 field_10295 = register("ice", new class_2248(0.5f, 0.5f, 0));
    public static final class_2248 field_10225 = register("packed_ice", new class_2248(0.5f, 0.5f, 0));
    public static final class_2248 field_10384 = register("blue_ice", new class_2248(2.8f, 2.8f, 0));
    public static final class_2248 field_27159 = register("amethyst_block", new class_2248(1.5f, 1.5f, 0));
    public static final class_2248 field_27160 = register("budding_amethyst", new class_2248(1.5f, 1.5f, 0));
    public static final class_2248 field_10002 = register("redstone_block", new class_2248(5, 6, 0));
    public static final class_2248 field_10524 = register("redstone_lamp", new class_2248(0.3f, 0.3f, 0));
    public static final class_2248 field_10092 = register("magma_block", new class_2248(0.5f, 0.5f, 0));
    public static final class_2248 field_10036 = register("fire", new class_2248(0, 0, class_2248.PASSABLE));
    public static final class_2248 field_27098 = register("lava_cauldron", new class_2248(2, 2, 0));

    /**
     * Every block gets a block item of the same id here, even water, fire and lava_cauldron, which
     * have no item of their own in the game.
     */
    private static class_2248 register(String id, class_2248 block) {
        class_2378.method_10230(class_7923.BLOCK, class_2960.method_60654(id), block);
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60654(id), new class_1747(block)).block;
    }
}
