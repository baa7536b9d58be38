package com.ixvavan.kaleidoscope_chinesefood.client.renderer.entity;

import com.ixvavan.kaleidoscope_chinesefood.entity.KongmingLanternEntity;
import com.ixvavan.kaleidoscope_chinesefood.init.ModBlocks;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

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
        // Sets the shadow radius to 0.3.
        this.f_114477_ = 0.3F;
        this.blockRenderer = context.m_234597_();
    }

    @Override
    public void m_7392_(KongmingLanternEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();

        float rotation = entity.getVisualYaw(partialTicks);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(rotation));

        // The translation comes after the rotation, so the 0..1 block model is centred on the
        // entity and spins about its own middle.
        poseStack.m_85837_(-0.5, 0, -0.5);

        BlockState state = ModBlocks.KONGMING_LANTERN.get().m_49966_();

        // This packs block light 15 and sky light 15, so the lantern is drawn fully lit whatever
        // packedLight says.
        int fullBright = 15 << 20 | 15 << 4;

        this.blockRenderer.m_110912_(state, poseStack, buffer, fullBright, OverlayTexture.f_118083_);

        // The pose is popped before super, so anything super draws is not rotated or offset.
        poseStack.m_85849_();

        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(KongmingLanternEntity entity) {
        return null;
    }
}
