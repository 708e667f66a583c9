// Stand-in for Minecraft 1.21.3's ActionResult; not the real game.
package net.minecraft;

public sealed interface class_1269 permits class_1269.class_9859, class_1269.class_9860, class_1269.class_9857 {
    class_9859 field_5811 = new class_9859();
    class_9860 field_5812 = new class_9860("SUCCESS");
    class_9860 field_21466 = new class_9860("CONSUME");
    class_9857 field_5814 = new class_9857();

    record class_9859() implements class_1269 {
        @Override
        public String toString() {
            return "PASS";
        }
    }

    /**
     * Holds only a name, not the game's swing source and item context.
     */
    record class_9860(String name) implements class_1269 {
        @Override
        public String toString() {
            return name;
        }
    }

    record class_9857() implements class_1269 {
        @Override
        public String toString() {
            return "FAIL";
        }
    }
}
