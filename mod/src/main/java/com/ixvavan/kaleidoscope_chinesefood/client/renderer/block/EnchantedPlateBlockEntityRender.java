package com.ixvavan.kaleidoscope_chinesefood.client.renderer.block;

import com.ixvavan.kaleidoscope_chinesefood.block.entity.EnchantedPlateBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

/**
 * The enchanted golden apple platter's glint: the block model is drawn a second time, every
 * render type sent to the glint buffer, so only the shimmer is added over the normal model.
 */
public class EnchantedPlateBlockEntityRender implements BlockEntityRenderer<EnchantedPlateBlockEntity> {
    private final BlockRenderDispatcher blockRenderer;

    public EnchantedPlateBlockEntityRender(BlockEntityRendererProvider.Context context) {
        this.blockRenderer = context.getBlockRenderDispatcher();
    }

    @Override
    public void render(EnchantedPlateBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        this.blockRenderer.renderSingleBlock(blockEntity.getBlockState(), poseStack,
                renderType -> bufferSource.getBuffer(RenderType.entityGlint()), packedLight, packedOverlay);
    }
}
