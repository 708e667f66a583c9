/*
 * Defines three network payloads: one client-to-server throw request and two server-to-client
 * effect broadcasts. Each is a record holding its own id under the "yeet" namespace and a codec
 * that writes and reads its fields in a fixed order. registerAll binds each id to its codec in the
 * Fabric payload type registry for the play phase, on the side the payload travels. A payload's
 * type has to be registered there before it can be encoded or decoded.
 */
package com.rallevo.network;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public class YeetPayloads {

        // C2S: Player throws a block or mob
        public record YeetThrowC2SPayload(class_2338 targetPos, float chargeProgress, boolean isOvercharged, boolean isMob,
                        int mobEntityId)
                        implements class_8710 {
                /**
                 * The id "yeet:throw_action" is returned from method_56479, which is how the
                 * networking layer pairs an instance of this record with the codec registered
                 * under the same id.
                 */
                public static final class_8710.class_9154<YeetThrowC2SPayload> ID = new class_8710.class_9154<>(
                                class_2960.method_60655("yeet", "throw_action"));

                /**
                 * The writer and the reader must stay in step: block position, float charge
                 * progress, overcharged flag, mob flag, then int entity id. Reordering or adding a
                 * field on only one side would make every later field read from the wrong bytes.
                 */
                public static final class_9139<class_2540, YeetThrowC2SPayload> CODEC = class_9139.method_56438(
                                (value, buf) -> {
                                        buf.method_10807(value.targetPos());
                                        buf.method_52941(value.chargeProgress());
                                        buf.method_52964(value.isOvercharged());
                                        buf.method_52964(value.isMob());
                                        // mobEntityId is written even when isMob is false, so
                                        // every throw payload has the same byte layout and the
                                        // reader never has to branch.
                                        buf.method_53002(value.mobEntityId());
                                },
                                buf -> new YeetThrowC2SPayload(
                                                buf.method_10811(),
                                                buf.readFloat(),
                                                buf.readBoolean(),
                                                buf.readBoolean(),
                                                buf.readInt()));

                @Override
                public class_8710.class_9154<? extends class_8710> method_56479() {
                        return ID;
                }
        }

        // S2C: Screen shake broadcast
        public record YeetScreenShakeS2CPayload(float intensity, int durationTicks) implements class_8710 {
                /**
                 * The id "yeet:screen_shake" must match the one registered for the S2C direction
                 * in registerAll.
                 */
                public static final class_8710.class_9154<YeetScreenShakeS2CPayload> ID = new class_8710.class_9154<>(
                                class_2960.method_60655("yeet", "screen_shake"));

                /**
                 * The layout is a float intensity followed by an int duration in ticks, read back
                 * in that same order.
                 */
                public static final class_9139<class_2540, YeetScreenShakeS2CPayload> CODEC = class_9139.method_56438(
                                (value, buf) -> {
                                        buf.method_52941(value.intensity());
                                        buf.method_53002(value.durationTicks());
                                },
                                buf -> new YeetScreenShakeS2CPayload(buf.readFloat(), buf.readInt()));

                @Override
                public class_8710.class_9154<? extends class_8710> method_56479() {
                        return ID;
                }
        }

        // S2C: Hit stop / time freeze
        public record YeetHitStopS2CPayload(int durationTicks) implements class_8710 {
                public static final class_8710.class_9154<YeetHitStopS2CPayload> ID = new class_8710.class_9154<>(
                                class_2960.method_60655("yeet", "hit_stop"));

                /**
                 * The whole payload is a single int tick count, written and read back as one int.
                 */
                public static final class_9139<class_2540, YeetHitStopS2CPayload> CODEC = class_9139.method_56438(
                                (value, buf) -> buf.method_53002(value.durationTicks()),
                                buf -> new YeetHitStopS2CPayload(buf.readInt()));

                @Override
                public class_8710.class_9154<? extends class_8710> method_56479() {
                        return ID;
                }
        }

        /**
         * Each id is paired with its own record's codec. The throw request goes to playC2S and the
         * two effect payloads to playS2C, so each type is registered only for the direction it is
         * sent in.
         */
        public static void registerAll() {
                PayloadTypeRegistry.playC2S().register(YeetThrowC2SPayload.ID, YeetThrowC2SPayload.CODEC);
                PayloadTypeRegistry.playS2C().register(YeetScreenShakeS2CPayload.ID, YeetScreenShakeS2CPayload.CODEC);
                PayloadTypeRegistry.playS2C().register(YeetHitStopS2CPayload.ID, YeetHitStopS2CPayload.CODEC);
        }
}
