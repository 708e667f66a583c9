// Stand-in for Minecraft 1.21.3's Direction; not the real game.
package net.minecraft;

public enum class_2350 {
    field_11033("down", 0, -1, 0), field_11036("up", 0, 1, 0), field_11043("north", 0, 0, -1),
    field_11035("south", 0, 0, 1), field_11039("west", -1, 0, 0), field_11034("east", 1, 0, 0);

    private final String name;
    public final int x;
    public final int y;
    public final int z;

    class_2350(String name, int x, int y, int z) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2351 method_10166() {
        return x != 0 ? class_2351.field_11048 : y != 0 ? class_2351.field_11052 : class_2351.field_11051;
    }

    public static class_2350 byName(String name) {
        for (class_2350 d : values()) {
            if (d.name.equals(name)) {
                return d;
            }
        }
        // Throws for an unknown name here; the game returns null.
        throw new IllegalArgumentException("no direction " + name);
    }

    @Override
    public String toString() {
        return name;
    }

    public enum class_2351 { field_11048, field_11052, field_11051 }
}
