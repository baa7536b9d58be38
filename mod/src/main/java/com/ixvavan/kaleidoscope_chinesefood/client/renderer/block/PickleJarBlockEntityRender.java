/*
 * Draws the items stored in an open pickle jar as small flat models stacked in layers, one layer
 * per inventory slot. For each non-empty slot, render picks how many copies to show from the stack
 * size and spreads them on a circle around the block centre. It takes height jitter, spin and
 * scale from hashUnit seeded with the block position, so each jar keeps the same arrangement every
 * frame.
 */
package com.ixvavan.kaleidoscope_chinesefood.client.renderer.block;

import com.ixvavan.kaleidoscope_chinesefood.block.PickleJarBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.entity.PickleJarBlockEntity;
import com.ixvavan.kaleidoscope_chinesefood.client.event.CookeryRenderEvents;
import com.github.ysbbbbbb.kaleidoscopecookery.client.resources.ItemRenderReplacer;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class PickleJarBlockEntityRender implements BlockEntityRenderer<PickleJarBlockEntity> {

    /**
     * 各层基准 Y 坐标。
     */
    private static final float[] LAYER_BASE_Y = {0.20F, 0.30F, 0.40F, 0.50F};

    /**
     * 物品数量 → 柱内渲染数量映射（0→0 空层；1→1 单个居中；2→2；3→3；≥4→6 紧挤）。
     */
    private static final int[] RENDER_COUNTS = {0, 1, 2, 3, 6};

    /**
     * 多物品在同层的水平分布半径。
     */
    private static final float LAYER_RADIUS = 0.105F;

    /**
     * 基准缩放。
     */
    private static final float BASE_SCALE = 0.28F;

    /**
     * 缩放浮动幅度：scale = BASE_SCALE + (hash[-0.5, 0.5] * 2 * SCALE_VARIATION)。
     */
    private static final float SCALE_VARIATION = 0.020F;

    /**
     * 层内 Y 抖动幅度（避免所有物品视觉处于同一平面）。
     */
    private static final float HEIGHT_JITTER = 0.012F;

    /**
     * 渲染可见距离。
     */
    private static final int VIEW_DISTANCE = 32;

    private final ItemRenderer itemRenderer;

    public PickleJarBlockEntityRender(BlockEntityRendererProvider.Context context) {
        this.itemRenderer = context.getItemRenderer();
    }

    public int getViewDistance() {
        return VIEW_DISTANCE;
    }

    @Override
    public void render(PickleJarBlockEntity be, float partialTick, PoseStack poseStack,
                       MultiBufferSource buffer, int packedLight, int packedOverlay) {
        if (be.getLevel() == null) return;
        BlockState state = be.getBlockState();
        // A closed jar shows none of its contents.
        if (!state.getValue(PickleJarBlock.OPEN)) return;

        long seed = be.getBlockPos().asLong();
        for (int layer = 0; layer < PickleJarBlockEntity.SLOTS; layer++) {
            ItemStack stack = be.inventory.getStackInSlot(layer);
            if (stack.isEmpty()) continue;
            // Counts above 4 clamp to the last index: a stack of 9 reads RENDER_COUNTS[4] and
            // draws 6 copies.
            int renderCount = RENDER_COUNTS[Math.min(stack.getCount(), RENDER_COUNTS.length - 1)];
            float layerY = LAYER_BASE_Y[layer];
            for (int i = 0; i < renderCount; i++) {
                poseStack.pushPose();
                float tx = 0.5F;
                float tz = 0.5F;
                // A single copy stays at the centre; n copies sit 360/n degrees apart, 0.105 from
                // the centre, e.g. 3 copies at 0, 120 and 240 degrees.
                if (renderCount > 1) {
                    double angle = 2.0D * Math.PI * i / renderCount;
                    tx += (float) (Math.cos(angle) * LAYER_RADIUS);
                    tz += (float) (Math.sin(angle) * LAYER_RADIUS);
                }
                // Salts layer*64+i, +16 and +32 give three separate hash streams per item; with i
                // below 6 they never overlap inside a layer or reach the next layer's range.
                // Jitter falls in [0, 0.012).
                float jitter = hashUnit(seed, layer * 64 + i) * HEIGHT_JITTER;
                poseStack.translate(tx, layerY + jitter, tz);

                float rotY = hashUnit(seed, layer * 64 + i + 16) * 360.0F;
                poseStack.mulPose(Axis.YP.rotationDegrees(rotY));

                // Tips the item 90 degrees about X so it lies flat in the jar.
                poseStack.mulPose(Axis.XP.rotationDegrees(90.0F));

                float sizeJitter = hashUnit(seed, layer * 64 + i + 32);
                // sizeJitter in [0, 1) maps to a scale in [0.26, 0.30); a value of 0.5 gives
                // exactly 0.28.
                float scale = BASE_SCALE + (sizeJitter - 0.5F) * 2.0F * SCALE_VARIATION;
                poseStack.scale(scale, scale, scale);

                BakedModel model = ItemRenderReplacer.getModel(
                        be.getLevel(), stack, CookeryRenderEvents.PICKLE_JAR_MODELS);
                itemRenderer.render(stack, ItemDisplayContext.FIXED, false, poseStack, buffer,
                        packedLight, packedOverlay, model);
                // Each copy pushes and pops its own pose, so transforms never carry over to the
                // next copy.
                poseStack.popPose();
            }
        }
    }

    /**
     * 基于方块位置 + 槽位 + 槽内索引的伪随机哈希，返回 [0, 1)。
     */
    private static float hashUnit(long seed, int salt) {
        long h = seed * 0x9E3779B97F4A7C15L + (long) salt * 0xBF58476D1CE4E5B9L;
        h ^= (h >>> 30);
        h *= 0xBF58476D1CE4E5B9L;
        h ^= (h >>> 27);
        h *= 0x94D049BB133111EBL;
        h ^= (h >>> 31);
        // Keeps the low 24 bits and divides by 2^24, giving a value in [0, 1) that a float holds
        // exactly.
        return (h & 0xFFFFFFL) / (float) (1 << 24);
    }
}
