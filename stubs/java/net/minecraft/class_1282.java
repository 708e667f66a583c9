// Stand-in for Minecraft 1.21.3's DamageSource; not the real game.
package net.minecraft;

public class class_1282 {
    private final String name;
    public final class_1297 source;
    public final class_1297 attacker;

    public class_1282(String name, class_1297 source, class_1297 attacker) {
        this.name = name;
        this.source = source;
        this.attacker = attacker;
    }

    @Override
    public String toString() {
        // The game prints its DamageSource otherwise; this text is the stub's.
        return attacker == null ? name : name + " by " + attacker;
    }
}
