// Stand-in for Minecraft 1.21.3's ClientWorld: shows the server world's blocks and entities; not the real game.
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638(class_3218 server) {
        super(server, true);
    }
}
