// Stand-in for Minecraft 1.21.3's EntityRenderer: the base rendering prints where it draws and the shadow;
// not the real game.
package net.minecraft;

import java.util.Locale;

import standin.Game;

public abstract class class_897<T extends class_1297, S extends class_10017> {
    protected float field_4673;

    protected class_897(class_5617.class_5618 context) {
    }

    public abstract S method_55269();

    public void method_62354(T entity, S state, float tickDelta) {
        state.x = entity.method_23317();
        state.y = entity.method_23318();
        state.z = entity.method_23321();
        state.age = entity.field_6012 + tickDelta;
    }

    public void method_3936(S state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        Game.print(String.format(Locale.ROOT, "draw base at (%.3f, %.3f, %.3f) shadow radius %.2f", state.x, state.y, state.z, field_4673));
    }
}
