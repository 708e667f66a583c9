// Stand-in for Minecraft 1.21.3's PlayerInventory (36 slots); not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import standin.Game;

public class class_1661 {
    public final List<class_1799> main = new ArrayList<>();
    private final class_1657 player;

    public class_1661(class_1657 player) {
        this.player = player;
    }

    public void method_7398(class_1799 stack) {
        // Stacks never merge here; the game fills matching stacks first.
        if (main.size() < 36) {
            main.add(stack);
            Game.print("inventory + " + stack);
        } else if (player.method_37908() instanceof class_3218 world) {
            player.method_5775(world, stack);
        }
    }
}
