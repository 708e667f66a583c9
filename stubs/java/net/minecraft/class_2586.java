// Stand-in for Minecraft 1.21.3's BlockEntity: its id, position and saved data; not the real game.
package net.minecraft;

public abstract class class_2586 {
    private final class_2960 typeId;
    private final class_2338 pos;
    public class_2487 data = new class_2487();

    protected class_2586(class_2960 typeId, class_2338 pos) {
        this.typeId = typeId;
        this.pos = pos;
    }

    public class_2487 method_38243(class_7225.class_7874 registries) {
        class_2487 nbt = data.copy();
        nbt.method_10582("id", typeId.toString());
        nbt.method_10569("x", pos.method_10263());
        nbt.method_10569("y", pos.method_10264());
        nbt.method_10569("z", pos.method_10260());
        return nbt;
    }

    /** Takes the saved data in place of its own; the id and position stay its own. */
    public final void method_58690(class_2487 nbt, class_7225.class_7874 registries) {
        data = nbt.copy();
        for (String key : new String[] {"id", "x", "y", "z"}) {
            data.method_10551(key);
        }
    }

    /** The stand-in saves no chunks, so there is nothing to mark. */
    public void method_5431() {
    }

    /** A chest's block entity: its Items, emptied by Clearable and dropped when the block is replaced. */
    public static class Container extends class_2586 implements class_3829 {
        public Container(class_2960 typeId, class_2338 pos) {
            super(typeId, pos);
        }

        @Override
        public void method_5448() {
            data.method_10551("Items");
        }
    }
}
