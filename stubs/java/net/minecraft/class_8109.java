// Stand-in for Minecraft 1.21.3's DamageSources; not the real game.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48811(class_1297 source, class_1297 attacker) {
        return new class_1282("thrown", source, attacker);
    }

    public class_1282 method_48827() {
        return new class_1282("fall", null, null);
    }
}
