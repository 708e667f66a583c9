// Stand-in for Minecraft 1.21.3's BlockState (one state a block); not the real game.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;

    class_2680(class_2248 block) {
        this.block = block;
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_26215() {
        return is(class_2248.AIR);
    }

    public boolean method_27852(class_2248 other) {
        return block == other;
    }

    public boolean method_26184(class_4538 world, class_2338 pos) {
        return true;
    }

    public class_2464 method_26217() {
        return is(class_2248.AIR | class_2248.WATER) ? class_2464.field_11455 : class_2464.field_11458;
    }

    public class_2498 method_26231() {
        return block.soundGroup;
    }

    /** Whether the block has any of these flags of class_2248. */
    public boolean is(int flags) {
        return (block.flags & flags) != 0;
    }

    @Override
    public String toString() {
        return block.toString();
    }
}
