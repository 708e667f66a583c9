// Stand-in for Fabric API's PayloadTypeRegistry: keeps each codec and carries payloads over a byte buffer;
// not the real Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import io.netty.buffer.Unpooled;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import standin.Game;
import standin.SimpleRegistry;

public interface PayloadTypeRegistry<B extends class_2540> {
    static PayloadTypeRegistry<class_9129> playC2S() {
        return Impl.C2S;
    }

    static PayloadTypeRegistry<class_9129> playS2C() {
        return Impl.S2C;
    }

    <T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec);

    /**
     * Fabric API offers neither the codec map nor transfer; here each side's registry keeps its
     * codecs so a payload can be carried through them.
     */
    final class Impl implements PayloadTypeRegistry<class_9129> {
        public static final Impl C2S = new Impl("c2s");
        public static final Impl S2C = new Impl("s2c");
        private final String side;
        public final Map<class_2960, class_9139<? super class_9129, ?>> codecs = new LinkedHashMap<>();

        private Impl(String side) {
            this.side = side;
        }

        @Override
        public <T extends class_8710> class_8710.class_9155<? super class_9129, T> register(class_8710.class_9154<T> id, class_9139<? super class_9129, T> codec) {
            if (codecs.putIfAbsent(id.id(), codec) != null) {
                throw new IllegalArgumentException("Packet type " + id.id() + " is already registered");
            }
            return new class_8710.class_9155<>(id, codec);
        }

        /** Encodes the payload with its registered codec and decodes it again at the other end. */
        @SuppressWarnings("unchecked")
        public class_8710 transfer(class_8710 payload) {
            class_2960 id = payload.method_56479().id();
            class_9139<class_9129, class_8710> codec = (class_9139<class_9129, class_8710>) codecs.get(id);
            if (codec == null) {
                throw new IllegalArgumentException("Payload type " + id + " is not registered " + side);
            }
            class_9129 buf = new class_9129(Unpooled.buffer(), SimpleRegistry.MANAGER);
            codec.encode(buf, payload);
            // Prints the encoded bytes, which no real send does.
            Game.print("payload sent " + id + " " + buf.hexDump());
            return codec.decode(buf);
        }
    }
}
