// Stand-in for Minecraft 1.21.3's Camera: takes the focused entity's rotation; not the real game.
package net.minecraft;

public class class_4184 {
    private float yaw;
    private float pitch;

    public void method_19321(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta) {
        method_19325(focusedEntity.method_36454(), focusedEntity.method_36455());
    }

    protected void method_19325(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public float method_19330() {
        return yaw;
    }

    public float method_19329() {
        return pitch;
    }
}
