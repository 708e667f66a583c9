/*
 * Draws a thrown block as a spinning block model that stretches in height and narrows sideways as
 * it speeds up. Each frame, the render state is filled from the entity, with spin angles
 * interpolated between the previous and current tick. The render step then translates, rotates and
 * scales around the block center before drawing the model. Blocks whose render type is not a plain
 * model skip this and get only the base entity rendering.
 */
package com.rallevo.client.render;

import com.rallevo.entity.ThrownBlockEntity;

import net.minecraft.class_10017;
import net.minecraft.class_2246;
import net.minecraft.class_2464;
import net.minecraft.class_2680;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_776;
import net.minecraft.class_7833;
import net.minecraft.class_897;

public class ThrownBlockEntityRenderer extends class_897<ThrownBlockEntity, ThrownBlockEntityRenderer.ThrownBlockRenderState> {
    private final class_776 blockRenderManager;

    public static class ThrownBlockRenderState extends class_10017 {
        /**
         * This default keeps render from seeing a null state before the first update.
         */
        public class_2680 blockState = class_2246.field_10566.method_9564();
        public float pitch = 0.0f;
        public float yaw = 0.0f;
        public float roll = 0.0f;
        /**
         * Velocity length, in blocks per tick, which drives the squash and stretch.
         */
        public double speed = 0.0;
        public boolean isOvercharged = false;
    }

    public ThrownBlockEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx);
        this.blockRenderManager = ctx.method_43337();
        // Shadow radius of half a block.
        this.field_4673 = 0.5f;
    }

    @Override
    public ThrownBlockRenderState method_55269() {
        return new ThrownBlockRenderState();
    }

    @Override
    public void method_62354(ThrownBlockEntity entity, ThrownBlockRenderState state, float tickDelta) {
        super.method_62354(entity, state, tickDelta);
        state.blockState = entity.getBlockState();
        // Interpolating by the partial tick keeps the spin smooth between game ticks.
        state.pitch = class_3532.method_16439(tickDelta, entity.prevPitchRot, entity.pitchRot);
        state.yaw = class_3532.method_16439(tickDelta, entity.prevYawRot, entity.yawRot);
        state.roll = class_3532.method_16439(tickDelta, entity.prevRollRot, entity.rollRot);
        state.speed = entity.method_18798().method_1033();
        state.isOvercharged = entity.isOvercharged();
    }

    @Override
    public void method_3936(ThrownBlockRenderState state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        class_2680 blockState = state.blockState;
        // Null or non-model render types fall back to base rendering only.
        if (blockState == null || blockState.method_26217() != class_2464.field_11458) {
            super.method_3936(state, matrices, vertexConsumers, light);
            return;
        }

        matrices.method_22903();

        // Calculate subtle dynamic squash and stretch based on speed
        double speed = state.speed;
        // Speed 2 gives stretch 1.3 and squash 0.85. Stretch caps at 1.45 from speed 3, and squash
        // bottoms out at 0.72 from about speed 3.73.
        float stretchMultiplier = (float) Math.min(1.0 + speed * 0.15, 1.45); // Stretch height
        float squashMultiplier = (float) Math.max(1.0 - speed * 0.075, 0.72); // Squash width

        // Lifting to the block's center makes the rotations and scale pivot around it.
        matrices.method_22904(0.0, 0.5, 0.0);
        
        // Rotate based on dynamic lerped spin rotations
        matrices.method_22907(class_7833.field_40716.rotationDegrees(state.yaw));
        matrices.method_22907(class_7833.field_40714.rotationDegrees(state.pitch));
        // Rotations are applied yaw, then pitch, then roll; changing this order changes the
        // resulting orientation.
        matrices.method_22907(class_7833.field_40718.rotationDegrees(state.roll));

        // Apply dynamic squash and stretch
        matrices.method_22905(squashMultiplier, stretchMultiplier, squashMultiplier);
        
        // Shifting back half a block on each axis centers the unit model, which is drawn from its
        // corner, on the pivot.
        matrices.method_22904(-0.5, -0.5, -0.5);

        blockRenderManager.method_3353(blockState, matrices, vertexConsumers, light, class_4608.field_21444);
        // Popping before the base call leaves the base pass with the untransformed stack.
        matrices.method_22909();

        super.method_3936(state, matrices, vertexConsumers, light);
    }
}
