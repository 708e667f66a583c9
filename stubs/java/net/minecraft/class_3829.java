// Stand-in for Minecraft 1.21.3's Clearable: something that can be emptied; not the real game.
package net.minecraft;

public interface class_3829 {
    void method_5448();

    static void method_16825(Object o) {
        if (o instanceof class_3829 clearable) {
            clearable.method_5448();
        }
    }
}
