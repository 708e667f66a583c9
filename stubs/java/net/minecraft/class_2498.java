// Stand-in for Minecraft 1.21.3's BlockSoundGroup; not the real game.
package net.minecraft;

public class class_2498 {
    private final class_3414 placeSound;

    public class_2498(String name) {
        placeSound = class_3414.method_47908(class_2960.method_60654("block." + name + ".place"));
    }

    public class_3414 method_10598() {
        return placeSound;
    }
}
