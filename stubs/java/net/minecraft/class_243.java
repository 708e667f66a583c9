// Stand-in for Minecraft 1.21.3's Vec3d; not the real game.
package net.minecraft;

import java.util.Locale;

public class class_243 {
    public static final class_243 ZERO = new class_243(0, 0, 0);
    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        this.field_1352 = x;
        this.field_1351 = y;
        this.field_1350 = z;
    }

    public class_243 method_1019(class_243 o) {
        return method_1031(o.field_1352, o.field_1351, o.field_1350);
    }

    public class_243 method_1031(double x, double y, double z) {
        return new class_243(field_1352 + x, field_1351 + y, field_1350 + z);
    }

    public class_243 method_1020(class_243 o) {
        return method_1023(o.field_1352, o.field_1351, o.field_1350);
    }

    public class_243 method_1023(double x, double y, double z) {
        return method_1031(-x, -y, -z);
    }

    public class_243 method_1021(double f) {
        return method_18805(f, f, f);
    }

    public class_243 method_18805(double x, double y, double z) {
        return new class_243(field_1352 * x, field_1351 * y, field_1350 * z);
    }

    public double method_1033() {
        return Math.sqrt(field_1352 * field_1352 + field_1351 * field_1351 + field_1350 * field_1350);
    }

    public double method_1022(class_243 o) {
        return method_1020(o).method_1033();
    }

    public class_243 method_1029() {
        double length = method_1033();
        return length < 1.0E-5 ? ZERO : method_1021(1 / length);
    }

    public class_243 method_1036(class_243 o) {
        return new class_243(field_1351 * o.field_1350 - field_1350 * o.field_1351,
                field_1350 * o.field_1352 - field_1352 * o.field_1350, field_1352 * o.field_1351 - field_1351 * o.field_1352);
    }

    @Override
    public String toString() {
        // Rounds each coordinate to three decimals in this stub, whereas the game's Vec3d prints
        // the full double values.
        return String.format(Locale.ROOT, "(%.3f, %.3f, %.3f)", field_1352, field_1351, field_1350);
    }
}
