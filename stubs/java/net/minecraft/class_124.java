// Stand-in for Minecraft 1.21.3's Formatting; not the real game.
package net.minecraft;

public enum class_124 {
    field_1054("yellow"), field_1060("green"), field_1061("red"), field_1065("gold"), field_1067("bold"),
    field_1068("white"), field_1075("aqua"), field_1077("dark_green");

    private final String name;

    class_124(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
