/*
 * Declares seven sound events, each built from an identifier in the "yeet" namespace. The
 * identifier and event constants are created when the class loads. register then adds every event
 * to the registry held in class_7923.field_41172, each under the identifier it was built from.
 */
package com.rallevo.sound;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class YeetSounds {

    /**
     * Each id constant is kept next to its event so that register uses exactly the identifier the
     * event was created from. For example, CHARGE_HUM is built from "yeet:charge_hum" and
     * registered under that same id.
     */
    public static final class_2960 CHARGE_HUM_ID = class_2960.method_60655("yeet", "charge_hum");
    public static final class_3414 CHARGE_HUM = class_3414.method_47908(CHARGE_HUM_ID);

    public static final class_2960 OVERCHARGE_SPARK_ID = class_2960.method_60655("yeet", "overcharge_spark");
    public static final class_3414 OVERCHARGE_SPARK = class_3414.method_47908(OVERCHARGE_SPARK_ID);

    public static final class_2960 WHOOSH_ID = class_2960.method_60655("yeet", "whoosh");
    public static final class_3414 WHOOSH = class_3414.method_47908(WHOOSH_ID);

    public static final class_2960 IMPACT_LIGHT_ID = class_2960.method_60655("yeet", "impact_light");
    public static final class_3414 IMPACT_LIGHT = class_3414.method_47908(IMPACT_LIGHT_ID);

    public static final class_2960 IMPACT_HEAVY_ID = class_2960.method_60655("yeet", "impact_heavy");
    public static final class_3414 IMPACT_HEAVY = class_3414.method_47908(IMPACT_HEAVY_ID);

    public static final class_2960 SHATTER_ID = class_2960.method_60655("yeet", "shatter");
    public static final class_3414 SHATTER = class_3414.method_47908(SHATTER_ID);

    public static final class_2960 GRAB_ID = class_2960.method_60655("yeet", "grab");
    public static final class_3414 GRAB = class_3414.method_47908(GRAB_ID);

    /**
     * This makes seven registration calls, one per id-and-event pair. The id passed in each call
     * is the same constant handed to method_47908 for that event, so the registry key and the
     * event's own identifier cannot drift apart.
     */
    public static void register() {
        class_2378.method_10230(class_7923.field_41172, CHARGE_HUM_ID, CHARGE_HUM);
        class_2378.method_10230(class_7923.field_41172, OVERCHARGE_SPARK_ID, OVERCHARGE_SPARK);
        class_2378.method_10230(class_7923.field_41172, WHOOSH_ID, WHOOSH);
        class_2378.method_10230(class_7923.field_41172, IMPACT_LIGHT_ID, IMPACT_LIGHT);
        class_2378.method_10230(class_7923.field_41172, IMPACT_HEAVY_ID, IMPACT_HEAVY);
        class_2378.method_10230(class_7923.field_41172, SHATTER_ID, SHATTER);
        class_2378.method_10230(class_7923.field_41172, GRAB_ID, GRAB);
    }
}
