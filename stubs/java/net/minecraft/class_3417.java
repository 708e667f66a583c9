// Stand-in for Minecraft 1.21.3's SoundEvents; not the real game.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14737 = of("entity.generic.splash");
    public static final class_3414 field_14833 = of("block.anvil.land");
    public static final class_3414 field_14928 = of("entity.generic.big_fall");
    public static final class_3414 field_15079 = of("entity.tnt.primed");
    public static final class_3414 field_15095 = of("entity.slime.squish");
    public static final class_3414 field_19199 = of("block.redstone_torch.burnout");
    public static final class_3414 field_26980 = of("block.amethyst_block.chime");

    /**
     * Only builds the event; the game's SoundEvents also registers each one.
     */
    private static class_3414 of(String id) {
        return class_3414.method_47908(class_2960.method_60654(id));
    }
}
