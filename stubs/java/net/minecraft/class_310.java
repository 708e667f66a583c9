// Stand-in for Minecraft 1.21.3's MinecraftClient; not the real game.
package net.minecraft;

import java.util.concurrent.Executor;

public class class_310 implements Executor {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    /** Runs the task at once: the console is the client thread. */
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
