package com.rallevo.client.render;

import com.rallevo.config.YeetConfig;

/**
 * Tracks hit-stop (freeze frames).
 */
public class YeetHitStop {

    private static final YeetHitStop INSTANCE = new YeetHitStop();

    private int hitStopTicks = 0;

    public static YeetHitStop getInstance() {
        return INSTANCE;
    }

    /** Starts a hit-stop lasting at least the given number of ticks (0 = ignored). */
    public void trigger(int ticks) {
        if (!YeetConfig.get().hitStopEnabled) return;
        // Overlapping triggers keep the longer remaining time rather than adding up. A hit-stop
        // that is already running still counts down when the feature is disabled.
        hitStopTicks = Math.max(hitStopTicks, ticks);
    }

    /** Call once per client tick. */
    public void tick() {
        if (hitStopTicks > 0) {
            hitStopTicks--;
        }
    }

    /** True while a hit-stop is active. */
    public boolean isActive() {
        return hitStopTicks > 0;
    }
}
