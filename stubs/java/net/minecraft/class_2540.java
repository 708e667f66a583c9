// Stand-in for Minecraft 1.21.3's PacketByteBuf, wrapping a netty ByteBuf; not the real game.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;

/**
 * The game's PacketByteBuf is itself a netty ByteBuf; this one only wraps one and offers a few of
 * its reads and writes.
 */
public class class_2540 {
    private final ByteBuf buf;

    public class_2540(ByteBuf buf) {
        this.buf = buf;
    }

    public class_2540 method_52941(float value) {
        buf.writeFloat(value);
        return this;
    }

    public class_2540 method_52964(boolean value) {
        buf.writeBoolean(value);
        return this;
    }

    public class_2540 method_53002(int value) {
        buf.writeInt(value);
        return this;
    }

    /** The protocol's packed position: x in 26 bits, z in 26, y in 12. */
    public class_2540 method_10807(class_2338 pos) {
        buf.writeLong(((long) pos.method_10263() & 0x3FFFFFF) << 38 | ((long) pos.method_10260() & 0x3FFFFFF) << 12 | pos.method_10264() & 0xFFF);
        return this;
    }

    public class_2338 method_10811() {
        long packed = buf.readLong();
        return new class_2338((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
    }

    public float readFloat() {
        return buf.readFloat();
    }

    public boolean readBoolean() {
        return buf.readBoolean();
    }

    public int readInt() {
        return buf.readInt();
    }

    public String hexDump() {
        return ByteBufUtil.hexDump(buf);
    }
}
