// Stand-in for Minecraft 1.21.3's MutableText; not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import standin.Assets;

public class class_5250 implements class_2561 {
    private final String literal;
    private final String key;
    private final List<class_124> formatting = new ArrayList<>();

    class_5250(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    public class_5250 method_27692(class_124 format) {
        // Lists each format; the game's style keeps only the last color given.
        formatting.add(format);
        return this;
    }

    public class_5250 method_27695(class_124... formats) {
        formatting.addAll(List.of(formats));
        return this;
    }

    @Override
    public String getString() {
        return literal != null ? literal : Assets.translate(key);
    }

    @Override
    public String toString() {
        return getString() + (formatting.isEmpty() ? "" : " " + formatting);
    }
}
