// Stand-in for Minecraft 1.21.3's RegistryEntryLookup; not the real game.
package net.minecraft;

import java.util.Optional;

public interface class_7871<T> {
    Optional<class_6880.class_6883<T>> getOptional(class_5321<T> key);

    default class_6880.class_6883<T> method_46747(class_5321<T> key) {
        return getOptional(key).orElseThrow(() -> new IllegalStateException("Missing element " + key));
    }

    interface class_7872 {
        <T> Optional<class_7871<T>> lookup(class_5321<? extends class_2378<? extends T>> registryRef);

        default <T> Optional<class_6880.class_6883<T>> method_58561(class_5321<T> key) {
            return this.<T>lookup(key.getRegistryRef()).flatMap(lookup -> lookup.getOptional(key));
        }
    }
}
