// Stand-in for Minecraft 1.21.3's BlockItem; not the real game.
package net.minecraft;

public class class_1747 extends class_1792 {
    final class_2248 block;

    public class_1747(class_2248 block) {
        super(new class_1793());
        this.block = block;
        BLOCK_ITEMS.put(block, this);
    }

    @Override
    public class_2561 getName() {
        return block.method_9518();
    }
}
