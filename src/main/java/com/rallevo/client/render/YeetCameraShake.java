/*
 * Holds a single shared shake state. addShake raises intensity and duration, tick decays them, and
 * three getters turn the current intensity into pitch, yaw and roll offsets for the frame. Each
 * offset is a sine or cosine wave of a running tick counter plus the partial tick, with a
 * different frequency and weight per axis.
 */
package com.rallevo.client.render;

import com.rallevo.config.YeetConfig;

public class YeetCameraShake {
    private static final YeetCameraShake INSTANCE = new YeetCameraShake();

    private float intensity = 0.0f;
    private int durationTicks = 0;
    private int tickCounter = 0;

    public static YeetCameraShake getInstance() {
        return INSTANCE;
    }

    public void addShake(float intensity, int ticks) {
        if (!YeetConfig.get().cameraShakeEnabled) {
            return;
        }
        // Taking the max instead of a sum means a weaker or shorter shake never cuts short a
        // stronger one. The config factor is applied before comparing.
        this.intensity = Math.max(this.intensity, intensity * YeetConfig.get().cameraShakeIntensity);
        this.durationTicks = Math.max(this.durationTicks, ticks);
    }

    public void tick() {
        if (durationTicks > 0) {
            durationTicks--;
            // A decay of 0.88 per tick leaves about 28% after 10 ticks, and intensity is forced to
            // zero once the duration runs out.
            intensity *= 0.88f; // Smoothly fade out the shake
            tickCounter++;
        } else {
            intensity = 0.0f;
        }
    }

    public float getPitchOffset(float tickDelta) {
        // Below 0.001 the shake counts as finished and contributes no offset.
        if (intensity <= 0.001f) return 0.0f;
        float t = tickCounter + tickDelta;
        return (float) (Math.sin(t * 1.8) * intensity * 0.85f);
    }

    public float getYawOffset(float tickDelta) {
        if (intensity <= 0.001f) return 0.0f;
        float t = tickCounter + tickDelta;
        return (float) (Math.cos(t * 2.3) * intensity * 0.95f);
    }

    public float getRollOffset(float tickDelta) {
        if (intensity <= 0.001f) return 0.0f;
        float t = tickCounter + tickDelta;
        return (float) (Math.sin(t * 1.4) * intensity * 0.65f);
    }
}
