// Stand-in for Minecraft 1.21.3's RenderLayer; not the real game.
package net.minecraft;

public abstract class class_1921 {
    private final String name;

    protected class_1921(String name) {
        this.name = name;
    }

    public static class_1921 method_62277(class_2960 texture) {
        return new class_1921("gui_textured") {
        };
    }

    @Override
    public String toString() {
        return name;
    }
}
