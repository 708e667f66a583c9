/*
 * Draws gauntlet feedback on the HUD each frame while the player holds the gauntlet in either
 * hand, checking the main hand first. While the gauntlet is being used, it draws a reticle and a
 * charge bar, and once overcharged a pulsing label. Below the crosshair it then shows one status
 * block, taking the first match of: a mob stored in the gauntlet, a passenger riding the player, a
 * held block with its weight class and estimated damage, or the block under the crosshair within
 * 6.5 blocks. The weight label and its color come from two helpers that share the same thresholds.
 */
package com.rallevo.client.hud;

import com.rallevo.entity.ThrownBlockEntity;
import com.rallevo.item.YeetGauntletItem;
import com.rallevo.item.YeetItems;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_746;
import net.minecraft.class_9779;

public class YeetGauntletHudOverlay implements HudRenderCallback {
    /**
     * Drawn as a 32x32 square centered on the crosshair while charging.
     */
    private static final class_2960 RETICLE_TEX = class_2960.method_60655("yeet", "textures/gui/charge_reticle.png");

    public static void register() {
        // Each call adds another instance to the event, so calling it twice draws everything
        // twice.
        HudRenderCallback.EVENT.register(new YeetGauntletHudOverlay());
    }

    @Override
    public void onHudRender(class_332 drawContext, class_9779 renderTickCounter) {
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;
        // Returns before the player or world exists, or when the HUD-hidden option is set, so the
        // code below can use both without null checks.
        if (player == null || client.field_1687 == null || client.field_1690.field_1842) {
            return;
        }

        class_1799 mainHand = player.method_6047();
        class_1799 offHand = player.method_6079();
        class_1799 gauntletStack = null;
        
        // The main hand wins when both hands hold a gauntlet, and the chosen stack feeds every
        // held-item query below.
        if (mainHand.method_31574(YeetItems.YEET_GAUNTLET)) {
            gauntletStack = mainHand;
        } else if (offHand.method_31574(YeetItems.YEET_GAUNTLET)) {
            gauntletStack = offHand;
        }

        if (gauntletStack == null) return;

        int screenWidth = drawContext.method_51421();
        int screenHeight = drawContext.method_51443();
        int cx = screenWidth / 2;
        int cy = screenHeight / 2;

        class_327 textRenderer = client.field_1772;

        // Charge Reticle Rendering
        boolean isUsing = player.method_6115() && player.method_6030().method_7909() instanceof YeetGauntletItem;
        // isUsing also requires the active item to be a gauntlet, so using any other item shows no
        // charge and leaves useTicks at 0.
        int useTicks = isUsing ? player.method_6048() : 0;
        // Charge fills linearly over 20 ticks: 10 ticks gives 0.5, and 20 or more gives 1.0.
        // Overcharge needs five ticks past full, at 25.
        float charge = Math.min(useTicks / 20.0f, 1.0f);
        boolean isOvercharged = useTicks >= 25;

        if (isUsing) {
            // Render custom texture lock reticle
            drawContext.method_25290(class_1921::method_62277, RETICLE_TEX, cx - 16, cy - 16, 0.0f, 0.0f, 32, 32, 32, 32);

            // Draw sleek charging status bar under the crosshair
            int barColor = isOvercharged ? 0xFF00FFFF : (charge >= 0.8f ? 0xFFFFD27D : 0xFF55EFC4);
            // The bar is cyan when overcharged, amber from charge 0.8 (16 ticks), and green
            // otherwise. The width truncates to whole pixels, so charge 0.5 gives 14 of 28.
            int barWidth = (int)(28.0f * charge);
            
            int barX = cx - 14;
            // The backing track spans barX-1 to barX+29, framing the full 28-pixel fill by one
            // pixel on each side.
            int barY = cy + 13;

            // Bar backing track
            drawContext.method_25294(barX - 1, barY - 1, barX + 29, barY + 4, 0x99000000);
            // Charged portion
            drawContext.method_25294(barX, barY, barX + barWidth, barY + 3, barColor);

            // Overcharged ready pulse under the hud
            if (isOvercharged) {
                long time = System.currentTimeMillis();
                // Alpha swings 190 ± 65, from 125 to 255, so it stays a valid byte; one cycle
                // lasts about 503 ms (80 × 2π). The shift places it in the top byte of an ARGB
                // color.
                int alpha = (int)(190.0 + 65.0 * Math.sin(time / 80.0));
                int pulseColor = (alpha << 24) | 0x00FFFF;
                class_2561 overchargeText = class_2561.method_43470("⚡ OVERCHARGED ⚡")
                        .method_27695(class_124.field_1075, class_124.field_1067);
                int textW = textRenderer.method_27525(overchargeText);
                drawContext.method_27535(textRenderer, overchargeText, cx - textW / 2, cy + 20, pulseColor);
            }
        }

        // Render information notifications below the reticle based on the loaded item
        if (YeetGauntletItem.hasHeldMob(gauntletStack)) {
            String mobName = YeetGauntletItem.getHeldMobName(gauntletStack);
            class_2561 itemText = class_2561.method_43470("⚔ READY TO YEET: " + mobName)
                    .method_27695(class_124.field_1060, class_124.field_1067);
            int tw = textRenderer.method_27525(itemText);
            // Status text starts at cy+32 while charging so it clears the bar and the overcharge
            // label at cy+20; otherwise it starts at cy+18.
            drawContext.method_27535(textRenderer, itemText, cx - tw / 2, cy + (isUsing ? 32 : 18), 0xFFFFFFFF);
        } else if (player.method_5782()) {
            // Reached only when the gauntlet stores no mob. It shows the first passenger's name,
            // and nothing if that passenger is null.
            class_1297 passenger = player.method_31483();
            if (passenger != null) {
                class_2561 itemText = class_2561.method_43470("⚔ READY TO YEET: " + passenger.method_5477().getString())
                        .method_27695(class_124.field_1060, class_124.field_1067);
                int tw = textRenderer.method_27525(itemText);
                drawContext.method_27535(textRenderer, itemText, cx - tw / 2, cy + (isUsing ? 32 : 18), 0xFFFFFFFF);
            }
        } else if (YeetGauntletItem.hasHeldBlock(gauntletStack)) {
            class_2680 heldState = YeetGauntletItem.getHeldBlockState(gauntletStack, client.field_1687);
            // A null state draws nothing, and the crosshair fallback below is not tried.
            if (heldState != null) {
                float weight = ThrownBlockEntity.calculateWeight(heldState);
                String weightLabel = getWeightLabel(weight);
                class_124 color = getWeightColor(weight);
                // Damage is weight × 10, or × 16 when overcharged, truncated: weight 3.0 gives 30
                // or 48 HP. Overcharge only counts while the gauntlet is still in use.
                int estDamage = (int)(weight * (isOvercharged ? 16 : 10));
                
                class_2561 blockText = class_2561.method_43470("💥 LOADED: " + heldState.method_26204().method_9518().getString())
                        .method_27695(class_124.field_1075, class_124.field_1067);
                class_2561 weightText = class_2561.method_43470(weightLabel + " (~" + estDamage + " HP)")
                        .method_27692(color);
                
                int nw = textRenderer.method_27525(blockText);
                int ww = textRenderer.method_27525(weightText);
                // The name line and the weight line stack 10 pixels apart.
                int startY = isUsing ? cy + 32 : cy + 18;

                drawContext.method_27535(textRenderer, blockText, cx - nw / 2, startY, 0xFFFFFFFF);
                drawContext.method_27535(textRenderer, weightText, cx - ww / 2, startY + 10, 0xFFFFFFFF);
            }
        } else {
            // Show crosshair target
            class_243 eyePos = player.method_33571();
            // The ray runs 6.5 blocks from the eyes along the look vector, testing block outline
            // shapes and ignoring fluids.
            class_243 reachVec = eyePos.method_1019(player.method_5720().method_1021(6.5));
            class_3965 hitResult = client.field_1687.method_17742(new class_3959(
                    eyePos,
                    reachVec,
                    class_3959.class_3960.field_17559,
                    class_3959.class_242.field_1348,
                    player
            ));

            // Only block hits get a label; a miss draws nothing.
            if (hitResult.method_17783() == class_239.class_240.field_1332) {
                class_2338 pos = hitResult.method_17777();
                class_2680 state = client.field_1687.method_8320(pos);

                // Skips air and blocks with negative hardness.
                if (!state.method_26215() && state.method_26204().method_36555() >= 0) {
                    float weight = ThrownBlockEntity.calculateWeight(state);
                    String weightLabel = getWeightLabel(weight);
                    class_124 color = getWeightColor(weight);
                    
                    class_2561 targetText = class_2561.method_43470("Aim: " + state.method_26204().method_9518().getString())
                            .method_27692(class_124.field_1068);
                    class_2561 weightText = class_2561.method_43470(weightLabel)
                            .method_27692(color);

                    int nw = textRenderer.method_27525(targetText);
                    int ww = textRenderer.method_27525(weightText);
                    // Uses the same layout as the loaded-block lines, but in grey.
                    int startY = isUsing ? cy + 32 : cy + 18;

                    drawContext.method_27535(textRenderer, targetText, cx - nw / 2, startY, 0xFFAAAAAA);
                    drawContext.method_27535(textRenderer, weightText, cx - ww / 2, startY + 10, 0xFFAAAAAA);
                }
            }
        }
    }

    /**
     * Thresholds are inclusive lower bounds: 1.5 and 2.99 are Medium, 3.0 is Heavy, and 5.0 and up
     * is Colossal. Anything below 1.5, including negative values, is Light.
     */
    private String getWeightLabel(float weight) {
        if (weight >= 5.0f) return "Colossal Weight (Orbital Strike)";
        if (weight >= 3.0f) return "Heavy Weight (Crushing Force)";
        if (weight >= 1.5f) return "Medium Weight (Balanced)";
        return "Light Weight (Aerodynamic Speed)";
    }

    /**
     * Uses the same thresholds as getWeightLabel, so changing one without the other makes label
     * and color disagree.
     */
    private class_124 getWeightColor(float weight) {
        if (weight >= 5.0f) return class_124.field_1061;
        if (weight >= 3.0f) return class_124.field_1065;
        if (weight >= 1.5f) return class_124.field_1054;
        return class_124.field_1060;
    }
}
