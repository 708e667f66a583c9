// Stand-in for Minecraft 1.21.3's NbtCompound (a map of named values); not the real game.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

public class class_2487 implements class_2520 {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public class_2520 method_10566(String key, class_2520 value) {
        return tags.put(key, value) instanceof class_2520 old ? old : null;
    }

    public void method_10582(String key, String value) {
        tags.put(key, value);
    }

    public void method_10569(String key, int value) {
        tags.put(key, value);
    }

    public void method_10548(String key, float value) {
        tags.put(key, value);
    }

    public void method_10556(String key, boolean value) {
        tags.put(key, (byte) (value ? 1 : 0));
    }

    public void putDoubles(String key, double... values) {
        tags.put(key, java.util.Arrays.stream(values).boxed().toList());
    }

    public void putStrings(String key, List<String> values) {
        tags.put(key, List.copyOf(values));
    }

    @SuppressWarnings("unchecked")
    public List<String> getStrings(String key) {
        return tags.get(key) instanceof List<?> l ? (List<String>) l : List.of();
    }

    public String method_10558(String key) {
        return tags.get(key) instanceof String s ? s : "";
    }

    public int method_10550(String key) {
        return tags.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public float method_10583(String key) {
        return tags.get(key) instanceof Number n ? n.floatValue() : 0;
    }

    public boolean method_10577(String key) {
        return method_10550(key) != 0;
    }

    @SuppressWarnings("unchecked")
    public List<Double> getDoubles(String key) {
        return tags.get(key) instanceof List<?> l ? (List<Double>) l : List.of(0.0, 0.0, 0.0);
    }

    public class_2487 method_10562(String key) {
        return tags.get(key) instanceof class_2487 c ? c : new class_2487();
    }

    public boolean method_10545(String key) {
        return tags.containsKey(key);
    }

    /** Type ids as the game numbers them: 1 byte, 3 int, 5 float, 8 string, 9 list, 10 compound. */
    public boolean method_10573(String key, int type) {
        Object v = tags.get(key);
        int t = v instanceof Byte ? 1 : v instanceof Integer ? 3 : v instanceof Float ? 5 : v instanceof String ? 8
                : v instanceof List ? 9 : v instanceof class_2487 ? 10 : 0;
        // Type 99, which the game's NbtCompound takes as any number type, matches nothing in this
        // stub.
        return t == type;
    }

    public void method_10551(String key) {
        tags.remove(key);
    }

    public boolean method_33133() {
        return tags.isEmpty();
    }

    @Override
    public class_2487 copy() {
        class_2487 copy = new class_2487();
        tags.forEach((k, v) -> copy.tags.put(k, v instanceof class_2520 e ? e.copy() : v));
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 c && c.tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        StringJoiner out = new StringJoiner(",", "{", "}");
        // Strings are quoted without escaping, where the game's output escapes inner quotes.
        tags.forEach((k, v) -> out.add(k + ":" + (v instanceof String ? "\"" + v + "\"" : v instanceof Float ? v + "f"
                : v instanceof Byte ? v + "b" : v)));
        return out.toString();
    }
}
