/*
 * Draws a Kongming lantern entity as the lantern block model, with a 0.3 shadow, turned to the
 * entity's interpolated yaw and always at full brightness. The base renderer then adds its usual
 * extras.
 */
package com.ixvavan.kaleidoscope_chinesefood.client.renderer.entity;

import com.ixvavan.kaleidoscope_chinesefood.entity.KongmingLanternEntity;
import com.ixvavan.kaleidoscope_chinesefood.init.ModBlocks;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public class KongmingLanternRender extends EntityRenderer<KongmingLanternEntity> {
    private final BlockRenderDispatcher blockRenderer;

    public KongmingLanternRender(EntityRendererProvider.Context context) {
        super(context);
        this.shadowRadius = 0.3F;
        this.blockRenderer = context.getBlockRenderDispatcher();
    }

    @Override
    public void render(KongmingLanternEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.pushPose();

        float rotation = entity.getVisualYaw(partialTicks);
        poseStack.mulPose(Axis.YP.rotationDegrees(rotation));

        // This runs after the rotation, so it centres the unit block model on the entity's origin
        // and the lantern spins around its own vertical middle.
        poseStack.translate(-0.5, 0, -0.5);

        BlockState state = ModBlocks.KONGMING_LANTERN.get().defaultBlockState();

        // FULL_BRIGHT packs block light 15 and sky light 15, so the lantern is drawn fully lit
        // whatever packedLight says.
        this.blockRenderer.renderSingleBlock(state, poseStack, buffer, LightTexture.FULL_BRIGHT, OverlayTexture.NO_OVERLAY);

        // Popping before super leaves the base renderer with the unrotated, untranslated pose.
        poseStack.popPose();

        super.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation getTextureLocation(KongmingLanternEntity entity) {
        // No entity texture is used, because renderSingleBlock draws from the block model's own
        // textures.
        return null;
    }
}
