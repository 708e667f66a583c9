// Stand-in for Minecraft 1.21.3's SimpleParticleType; not the real game.
package net.minecraft;

public class class_2400 extends class_2396 implements class_2394 {
    public class_2400(String id) {
        super(id);
    }
}
