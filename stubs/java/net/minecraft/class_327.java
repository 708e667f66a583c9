// Stand-in for Minecraft 1.21.3's TextRenderer: 6 px a character; not the real game.
package net.minecraft;

public class class_327 {
    public int method_27525(class_5348 text) {
        String s = text.getString();
        return s.codePointCount(0, s.length()) * 6;
    }
}
