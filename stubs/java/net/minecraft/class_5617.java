// Stand-in for Minecraft 1.21.3's EntityRendererFactory; not the real game.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T, ?> create(class_5618 context);

    class class_5618 {
        private final class_776 blockRenderManager = new class_776();

        public class_776 method_43337() {
            return blockRenderManager;
        }
    }
}
