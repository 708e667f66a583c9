// Stand-in for Minecraft 1.21.3's Block: hardness, blast resistance and how it lets rays and bodies through;
// not the real game.
package net.minecraft;

public class class_2248 implements class_1935 {
    public static final int AIR = 1, PASSABLE = 2, WATER = 4, BLOCK_ENTITY = 8;
    private final float hardness;
    private final float resistance;
    public final int flags;
    private final class_2680 defaultState = new class_2680(this);
    final class_2498 soundGroup;

    public class_2248(float hardness, float resistance, int flags) {
        this.hardness = hardness;
        this.resistance = resistance;
        this.flags = flags;
        // Only class_8923 instances sound like glass here and all else like stone; the game gives
        // dirt, slime and ice their own groups.
        this.soundGroup = new class_2498(this instanceof class_8923 ? "glass" : "stone");
    }

    public float method_36555() {
        return hardness;
    }

    public float method_9520() {
        return resistance;
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    @Override
    public class_1792 method_8389() {
        class_1792 item = class_1792.BLOCK_ITEMS.get(this);
        return item != null ? item : class_1799.EMPTY.method_7909();
    }

    public class_5250 method_9518() {
        class_2960 id = class_7923.BLOCK.method_10221(this);
        return class_2561.method_43471("block." + id.getNamespace() + "." + id.getPath());
    }

    @Override
    public String toString() {
        return class_7923.BLOCK.method_10221(this).toString();
    }
}
