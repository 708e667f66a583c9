// Stand-in for Minecraft 1.21.3's DrawContext: prints each draw call on a 320 x 240 screen; not the real game.
package net.minecraft;

import java.util.function.Function;

import standin.Assets;
import standin.Game;

public class class_332 {
    public int draws;

    /**
     * Both sizes are fixed here, where the game's DrawContext returns the scaled window size.
     */
    public int method_51421() {
        return 320;
    }

    public int method_51443() {
        return 240;
    }

    public void method_25290(Function<class_2960, class_1921> layers, class_2960 texture, int x, int y, float u, float v, int width,
            int height, int textureWidth, int textureHeight) {
        Assets.checkTexture(texture);
        draw(String.format("texture %s %s at %d,%d size %dx%d", texture, layers.apply(texture), x, y, width, height));
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        draw(String.format("fill %d,%d to %d,%d color %08x", x1, y1, x2, y2, color));
    }

    public int method_27535(class_327 renderer, class_2561 text, int x, int y, int color) {
        draw(String.format("text \"%s\" at %d,%d color %08x", text, x, y, color));
        return x + renderer.method_27525(text);
    }

    private void draw(String what) {
        draws++;
        Game.print("draw " + what);
    }
}
