// Stand-in for Minecraft 1.21.3's BlockRenderManager: prints the block it draws and the matrix it is drawn with;
// not the real game.
package net.minecraft;

import java.util.Locale;
import java.util.StringJoiner;

import org.joml.Matrix4f;

import standin.Game;

public class class_776 {
    public void method_3353(class_2680 state, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        Matrix4f m = matrices.peek();
        StringJoiner rows = new StringJoiner("; ", "[", "]");
        for (int r = 0; r < 4; r++) {
            rows.add(String.format(Locale.ROOT, "%.3f %.3f %.3f %.3f", m.get(0, r), m.get(1, r), m.get(2, r), m.get(3, r)));
        }
        Game.print("draw block " + state + " light " + light + " overlay " + overlay + " matrix " + rows);
    }
}
