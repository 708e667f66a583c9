// Stand-in for Minecraft 1.21.3's EntityType, with the vanilla types the stand-in world uses; not the real game.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> PLAYER = register("player", class_1300.<class_1657>method_5903((t, w) -> null, class_1311.field_17715).method_17687(0.6f, 1.8f));
    public static final class_1299<class_1308> ZOMBIE = register("zombie", class_1300.<class_1308>method_5903((t, w) -> new class_1308(t, w) {
    }, class_1311.field_17715).method_17687(0.6f, 1.95f));
    public static final class_1299<class_1308> PIG = register("pig", class_1300.<class_1308>method_5903((t, w) -> new class_1308(t, w) {
    }, class_1311.field_17715).method_17687(0.9f, 0.9f).health(10));
    public static final class_1299<class_1548> CREEPER = register("creeper", class_1300.<class_1548>method_5903(class_1548::new, class_1311.field_17715).method_17687(0.6f, 1.7f));
    public static final class_1299<class_1541> TNT = register("tnt", class_1300.<class_1541>method_5903(class_1541::new, class_1311.field_17715).method_17687(0.98f, 0.98f));
    public static final class_1299<class_1542> ITEM = register("item", class_1300.<class_1542>method_5903(class_1542::new, class_1311.field_17715).method_17687(0.25f, 0.25f));

    private final class_4049<T> factory;
    public final float width;
    public final float height;
    public final float maxHealth;

    private class_1299(class_4049<T> factory, float width, float height, float maxHealth) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.maxHealth = maxHealth;
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_1300<T> builder) {
        class_5321<class_1299<?>> key = class_5321.method_29179(class_7924.field_41266, class_2960.method_60654(id));
        return class_2378.method_39197(class_7923.field_41177, key, builder.method_5905(key));
    }

    public T method_5883(class_1937 world, class_3730 reason) {
        return factory.create(this, world);
    }

    public class_2561 getName() {
        class_2960 id = class_7923.field_41177.method_10221(this);
        return class_2561.method_43471("entity." + id.getNamespace() + "." + id.getPath());
    }

    @Override
    public String toString() {
        return class_7923.field_41177.method_10221(this).toString();
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float width = 1;
        private float height = 1;
        private float maxHealth = 20;

        private class_1300(class_4049<T> factory) {
            this.factory = factory;
        }

        /**
         * The spawn group is ignored here; the game's builder keeps it for the type.
         */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 group) {
            return new class_1300<>(factory);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Ignores the range; the game's builder stores it as the tracking range.
         */
        public class_1300<T> method_27299(int range) {
            return this;
        }

        /**
         * Ignores the interval; the game's builder stores it as the tracking tick interval.
         */
        public class_1300<T> method_27300(int interval) {
            return this;
        }

        /**
         * Not in the game, which takes maximum health from attributes rather than from the type.
         */
        public class_1300<T> health(float maxHealth) {
            this.maxHealth = maxHealth;
            return this;
        }

        public class_1299<T> method_5905(class_5321<class_1299<?>> key) {
            return new class_1299<>(factory, width, height, maxHealth);
        }
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
