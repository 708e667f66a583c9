// Stand-in for Minecraft 1.21.3's RegistryEntry; not the real game.
package net.minecraft;

public interface class_6880<T> {
    T value();

    class class_6883<T> implements class_6880<T> {
        private final class_5321<T> key;
        private final T value;

        public class_6883(class_5321<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public class_5321<T> registryKey() {
            return key;
        }

        @Override
        public T value() {
            // Gives null when unset; the game's Reference throws.
            return value;
        }
    }
}
