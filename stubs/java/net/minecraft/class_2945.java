// Stand-in for Minecraft 1.21.3's DataTracker: the values an entity registered; not the real game.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2945 {
    private static int nextId;
    private final Map<class_2940<?>, Object> values;

    private class_2945(Map<class_2940<?>, Object> values) {
        this.values = values;
    }

    /**
     * Ignores owner and draws every id from one shared counter, where the game counts ids per
     * entity class.
     */
    public static <T> class_2940<T> method_12791(Class<?> owner, class_2941<T> handler) {
        return new class_2940<>(nextId++, handler);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> data) {
        return (T) values.get(data);
    }

    public <T> void method_12778(class_2940<T> data, T value) {
        if (!values.containsKey(data)) {
            throw new IllegalArgumentException("Data " + data + " was not registered");
        }
        values.put(data, value);
    }

    @Override
    public String toString() {
        return values.values().toString();
    }

    public static class class_9222 {
        private final Map<class_2940<?>, Object> values = new LinkedHashMap<>();

        public class_9222(class_1297 entity) {
        }

        public <T> class_9222 method_56912(class_2940<T> data, T value) {
            values.put(data, value);
            return this;
        }

        public class_2945 build() {
            return new class_2945(values);
        }
    }
}
