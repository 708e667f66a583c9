// Stand-in for Minecraft 1.21.3's WorldView; not the real game.
package net.minecraft;

public interface class_4538 extends class_1922 {
    boolean method_8608();

    class_5455 method_30349();

    @SuppressWarnings("unchecked")
    default <T> class_7225<T> method_45448(class_5321<? extends class_2378<? extends T>> registryRef) {
        return (class_7225<T>) method_30349().lookup(registryRef).orElseThrow();
    }
}
