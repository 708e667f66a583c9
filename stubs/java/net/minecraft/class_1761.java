// Stand-in for Minecraft 1.21.3's ItemGroup; not the real game.
package net.minecraft;

public class class_1761 {
    public interface class_7704 {
        void method_45421(class_1935 item);
    }
}
