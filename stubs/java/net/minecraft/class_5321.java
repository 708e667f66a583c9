// Stand-in for Minecraft 1.21.3's RegistryKey; not the real game.
package net.minecraft;

public class class_5321<T> {
    private static final class_2960 ROOT = class_2960.method_60654("root");
    private final class_2960 registry;
    private final class_2960 value;

    private class_5321(class_2960 registry, class_2960 value) {
        this.registry = registry;
        this.value = value;
    }

    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) {
        return new class_5321<>(registry.value, value);
    }

    public static <T> class_5321<class_2378<T>> ofRegistry(String id) {
        return new class_5321<>(ROOT, class_2960.method_60654(id));
    }

    public class_2960 getValue() {
        return value;
    }

    public class_5321<class_2378<T>> getRegistryRef() {
        return new class_5321<>(ROOT, registry);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_5321<?> k && k.registry.equals(registry) && k.value.equals(value);
    }

    @Override
    public int hashCode() {
        return 31 * registry.hashCode() + value.hashCode();
    }

    @Override
    public String toString() {
        // Prints only the value; the game's RegistryKey prints ResourceKey[registry / value].
        return value.toString();
    }
}
