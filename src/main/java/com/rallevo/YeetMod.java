/*
 * Sets up the shared side of the mod. It loads the config, registers sounds, entities, items and
 * payload types, then installs an entity-use hook and a server payload receiver. The use hook is
 * how the gauntlet grabs a living target: it tests the stack in the acting hand against
 * YEET_GAUNTLET and hands the stack, player and target to YeetGauntletItem.pickUpMob. The order
 * inside onInitialize matters, because the hook and the receiver refer to YeetItems.YEET_GAUNTLET
 * and the YeetPayloads IDs, which are registered first.
 */
package com.rallevo;

import com.rallevo.config.YeetConfig;
import com.rallevo.entity.YeetEntities;
import com.rallevo.item.YeetGauntletItem;
import com.rallevo.item.YeetItems;
import com.rallevo.network.YeetPayloads;
import com.rallevo.sound.YeetSounds;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main server-side initializer for YEET! mod
 */
public class YeetMod implements ModInitializer {
    public static final String MOD_ID = "yeet";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("[YEET!] Initializing kinetic throwing mechanics...");

        // Load configuration
        YeetConfig.load();

        // Register Sounds, Entities, and Items
        YeetSounds.register();
        YeetEntities.register();
        YeetItems.register();

        // Register Network Payloads
        YeetPayloads.registerAll();

        // Handle picking up mobs with the gauntlet
        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            class_1799 stack = player.method_5998(hand);
            // The pattern variable livingEntity is bound only when the target is a class_1309; any
            // other target skips the whole block and falls through to field_5811.
            if (stack.method_31574(YeetItems.YEET_GAUNTLET) && entity instanceof class_1309 livingEntity) {
                // Cannot pick up players, dead mobs, or while already holding something
                if (!(entity instanceof class_1657) && livingEntity.method_5805() && 
                    !YeetGauntletItem.hasHeldBlock(stack) && !YeetGauntletItem.hasHeldMob(stack)) {
                    YeetGauntletItem.pickUpMob(stack, player, livingEntity);
                    // After a pickup the hook calls method_6019 on the same hand and returns
                    // field_5812 instead of the fall-through result.
                    player.method_6019(hand);
                    return class_1269.field_5812;
                }
            }
            // Every case not handled above, including a matching gauntlet whose checks fail,
            // returns field_5811.
            return class_1269.field_5811;
        });

        // Register Receiver on Server for Payload YeetThrowC2SPayload
        ServerPlayNetworking.registerGlobalReceiver(
            YeetPayloads.YeetThrowC2SPayload.ID,
            (payload, context) -> {
                context.server().execute(() -> {
                    // No server-side handling
                });
            }
        );

        LOGGER.info("[YEET!] Ready to launch blocks and mobs into orbit!");
    }
}
