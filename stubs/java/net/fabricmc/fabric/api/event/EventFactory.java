// Stand-in for Fabric API's EventFactory: a plain list of listeners; not the real Fabric API.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class EventFactory {
    public static <T> Event<T> createArrayBacked(Class<? super T> type, Function<T[], T> invokerFactory) {
        return new ArrayBacked<>(type, invokerFactory);
    }

    public static final class ArrayBacked<T> extends Event<T> {
        public final List<T> listeners = new ArrayList<>();
        private final Class<? super T> type;
        private final Function<T[], T> invokerFactory;

        ArrayBacked(Class<? super T> type, Function<T[], T> invokerFactory) {
            this.type = type;
            this.invokerFactory = invokerFactory;
            update();
        }

        @Override
        public void register(T listener) {
            // Fabric also takes listeners by phase; here a single list runs in the order
            // registered.
            listeners.add(listener);
            update();
        }

        @SuppressWarnings("unchecked")
        private void update() {
            invoker = invokerFactory.apply(listeners.toArray((T[]) Array.newInstance(type, 0)));
        }
    }
}
