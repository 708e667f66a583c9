// Stand-in for Minecraft's registries (a map per registry) and its registry manager; not the real game.
package standin;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7871;
import net.minecraft.class_7922;

public class SimpleRegistry<T> implements class_7922<T>, class_7225<T> {
    private static final Map<class_2960, SimpleRegistry<?>> ALL = new HashMap<>();
    public static final class_5455 MANAGER = new class_5455() {
        @Override
        @SuppressWarnings("unchecked")
        public <V> Optional<class_7871<V>> lookup(class_5321<? extends class_2378<? extends V>> registryRef) {
            return Optional.ofNullable((class_7871<V>) ALL.get(registryRef.getValue()));
        }
    };

    private final class_5321<? extends class_2378<T>> key;
    private final class_2960 defaultId;
    private final Map<class_2960, class_6880.class_6883<T>> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    public SimpleRegistry(class_5321<? extends class_2378<T>> key, String defaultId) {
        this.key = key;
        this.defaultId = defaultId == null ? null : class_2960.method_60654(defaultId);
        ALL.put(key.getValue(), this);
    }

    @Override
    public class_5321<? extends class_2378<T>> getKey() {
        return key;
    }

    @Override
    public T add(class_5321<T> entryKey, T value) {
        entries.put(entryKey.getValue(), new class_6880.class_6883<>(entryKey, value));
        ids.put(value, entryKey.getValue());
        return value;
    }

    /** A defaulted registry answers its default id for a value it does not hold, as the game does. */
    @Override
    public class_2960 method_10221(T value) {
        class_2960 id = ids.get(value);
        return id != null ? id : defaultId;
    }

    /** A defaulted registry answers its default entry for an unknown id, as the game does. */
    @Override
    public T method_63535(class_2960 id) {
        class_6880.class_6883<T> entry = entries.containsKey(id) || defaultId == null ? entries.get(id) : entries.get(defaultId);
        return entry == null ? null : entry.value();
    }

    @Override
    public Set<class_2960> ids() {
        return entries.keySet();
    }

    @Override
    public Optional<class_6880.class_6883<T>> getOptional(class_5321<T> entryKey) {
        return Optional.ofNullable(entries.get(entryKey.getValue()));
    }
}
