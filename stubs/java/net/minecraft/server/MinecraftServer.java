// Stand-in for Minecraft 1.21.3's MinecraftServer; not the real game.
package net.minecraft.server;

import java.util.concurrent.Executor;

public abstract class MinecraftServer implements Executor {
    /** Runs the task at once: the console is the server thread. */
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
