/*
 * Sets up the client side of the mod at startup. It registers renderers for the two thrown entity
 * types, advances the camera-shake and hit-stop singletons once at the end of every client tick,
 * registers the gauntlet HUD, and listens for two server-to-client payloads. Each payload only
 * passes its numbers into the same singletons that the tick hook advances, so a shake or hit-stop
 * started by the server runs down through that per-tick call.
 */
package com.rallevo;

import com.rallevo.client.hud.YeetGauntletHudOverlay;
import com.rallevo.client.render.ThrownBlockEntityRenderer;
import com.rallevo.client.render.ThrownMobEntityRenderer;
import com.rallevo.client.render.YeetCameraShake;
import com.rallevo.client.render.YeetHitStop;
import com.rallevo.entity.YeetEntities;
import com.rallevo.network.YeetPayloads;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

/**
 * Client-side initializer for YEET! mod
 */
public class YeetClientMod implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Register Entity Renderers
        EntityRendererRegistry.register(YeetEntities.THROWN_BLOCK, ThrownBlockEntityRenderer::new);
        EntityRendererRegistry.register(YeetEntities.THROWN_MOB, ThrownMobEntityRenderer::new);

        // Client Tick event for camera tilt shake animations and hit-stop
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            YeetCameraShake.getInstance().tick();
            YeetHitStop.getInstance().tick();
        });

        // Register Heads-Up Display Overlay
        YeetGauntletHudOverlay.register();

        // Register Custom Payload networking handlers on client
        ClientPlayNetworking.registerGlobalReceiver(
            YeetPayloads.YeetScreenShakeS2CPayload.ID,
            (payload, context) -> {
                // The receiver does not call addShake itself; it queues the call with
                // client().execute, so the shake starts as a client task.
                context.client().execute(() -> {
                    YeetCameraShake.getInstance().addShake(payload.intensity(), payload.durationTicks());
                });
            }
        );

        ClientPlayNetworking.registerGlobalReceiver(
            YeetPayloads.YeetHitStopS2CPayload.ID,
            (payload, context) -> {
                context.client().execute(() -> {
                    YeetHitStop.getInstance().trigger(payload.durationTicks());
                });
            }
        );
    }
}
