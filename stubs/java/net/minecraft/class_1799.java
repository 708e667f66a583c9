// Stand-in for Minecraft 1.21.3's ItemStack: an item with its components and enchantment levels; not the real game.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 EMPTY = new class_1799(class_2246.AIR);
    private final class_1792 item;
    private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();
    public final Map<class_6880<class_1887>, Integer> enchantments = new LinkedHashMap<>();

    public class_1799(class_1935 item) {
        this.item = item.method_8389();
    }

    /**
     * Stacks here carry no count, so only air counts as empty; the game also treats a count of
     * zero or less as empty.
     */
    public boolean isEmpty() {
        return EMPTY == null || item == EMPTY.item;
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_31574(class_1792 other) {
        return item == other;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) {
        return (T) components.get(type);
    }

    public <T> T method_57825(class_9331<? extends T> type, T fallback) {
        T value = method_57824(type);
        return value != null ? value : fallback;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        return (T) components.put(type, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57381(class_9331<? extends T> type) {
        return (T) components.remove(type);
    }

    public class_1799 copy() {
        class_1799 copy = new class_1799(item);
        copy.components.putAll(components);
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    @Override
    public String toString() {
        return item + (components.isEmpty() ? "" : " " + components) + (enchantments.isEmpty() ? "" : " enchantments " + enchantments.values());
    }
}
