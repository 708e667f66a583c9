// Stand-in for Minecraft 1.21.3's Registry; not the real game.
package net.minecraft;

import java.util.Set;

public interface class_2378<T> {
    class_5321<? extends class_2378<T>> getKey();

    T add(class_5321<T> key, T value);

    class_2960 method_10221(T value);

    T method_63535(class_2960 id);

    Set<class_2960> ids();

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        return method_39197(registry, class_5321.method_29179(registry.getKey(), id), entry);
    }

    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        registry.add(key, entry);
        return entry;
    }
}
