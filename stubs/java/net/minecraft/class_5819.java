// Stand-in for Minecraft 1.21.3's Random (seeded, so runs repeat); not the real game.
package net.minecraft;

import java.util.Random;

public interface class_5819 {
    Random random();

    default float method_43057() {
        return random().nextFloat();
    }

    default double method_43058() {
        return random().nextDouble();
    }

    static class_5819 create(long seed) {
        Random random = new Random(seed);
        return () -> random;
    }
}
