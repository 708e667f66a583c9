// Stand-in for Minecraft 1.21.3's TrackedDataHandlerRegistry; not the real game.
package net.minecraft;

import java.util.Optional;

/**
 * Empty here; the game's handlers encode values.
 */
public class class_2943 {
    public static final class_2941<Float> field_13320 = new class_2941<>() {
    };
    public static final class_2941<Boolean> field_13323 = new class_2941<>() {
    };
    public static final class_2941<String> field_13326 = new class_2941<>() {
    };
    public static final class_2941<Optional<class_2680>> field_42236 = new class_2941<>() {
    };
}
