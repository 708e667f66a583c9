/*
 * Renders a thrown mob with a plain render state and a half-block shadow. No model of its own is
 * drawn; only the base renderer's output appears.
 */
package com.rallevo.client.render;

import com.rallevo.entity.ThrownMobEntity;

import net.minecraft.class_10017;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;

public class ThrownMobEntityRenderer extends class_897<ThrownMobEntity, class_10017> {
    public ThrownMobEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx);
        this.field_4673 = 0.5f;
    }

    @Override
    public class_10017 method_55269() {
        return new class_10017();
    }

    @Override
    public void method_3936(class_10017 state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        super.method_3936(state, matrices, vertexConsumers, light);
    }
}
