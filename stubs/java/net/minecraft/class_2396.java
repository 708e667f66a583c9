// Stand-in for Minecraft 1.21.3's ParticleType; not the real game.
package net.minecraft;

public abstract class class_2396 {
    private final class_2960 id;

    protected class_2396(String id) {
        this.id = class_2960.method_60654(id);
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
