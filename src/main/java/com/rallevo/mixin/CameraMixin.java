/*
 * Adds screen-shake to the camera by injecting at the end of the target class's "update" method.
 * After each update it adds the current YeetCameraShake offsets onto the camera's angles. The
 * three shadowed methods give access to the target's own angle getters and setter, and the mixin
 * keeps no state of its own.
 */
package com.rallevo.mixin;

import com.rallevo.client.render.YeetCameraShake;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4184.class)
public abstract class CameraMixin {

        @Shadow
        protected abstract void method_19325(float yaw, float pitch);

        @Shadow
        public abstract float method_19330();

        @Shadow
        public abstract float method_19329();

        @Inject(method = "update", at = @At("TAIL"))
        private void yeet$applyCameraShake(class_1922 area, class_1297 focusedEntity, boolean thirdPerson,
                        boolean inverseView, float tickDelta, CallbackInfo ci) {

                float pOffset = YeetCameraShake.getInstance().getPitchOffset(tickDelta);
                float yOffset = YeetCameraShake.getInstance().getYawOffset(tickDelta);

                // When both offsets are exactly zero the angles are left untouched, so the
                // injection does nothing while no shake is active.
                if (pOffset != 0 || yOffset != 0) {
                        // The yaw offset goes to the first argument and the pitch offset to the
                        // second, matching method_19325's (yaw, pitch) order. For example, a pitch
                        // offset of 1.5 with a yaw offset of 0 changes only pitch, by 1.5.
                        method_19325(method_19330() + yOffset, method_19329() + pOffset);
                }
        }
}
