package com.ixvavan.kaleidoscope_chinesefood.client.renderer.layer;

import com.github.ysbbbbbb.kaleidoscopecookery.client.model.ScarecrowModel;
import com.github.ysbbbbbb.kaleidoscopecookery.entity.ScarecrowEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.state.BlockState;

public class ScarecrowLanternLayer extends RenderLayer<ScarecrowEntity, ScarecrowModel> {
    private final BlockRenderDispatcher blockRenderer;

    public ScarecrowLanternLayer(RenderLayerParent<ScarecrowEntity, ScarecrowModel> parent) {
        super(parent);
        this.blockRenderer = Minecraft.m_91087_().m_91289_();
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, ScarecrowEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        // This uses the same off-hand lantern test as DynamicLightManager.collect, so the drawn
        // lantern and its glow appear together.
        ItemStack stack = entity.m_21120_(InteractionHand.OFF_HAND);
        if (!(stack.m_41720_() instanceof BlockItem blockItem) || !(blockItem.m_40614_() instanceof LanternBlock lantern)) {
            return;
        }
        BlockState state = lantern.m_49966_();
        // The f_153459_ property is forced to false where the state has it, so one fixed model
        // variant is drawn.
        if (state.m_61138_(LanternBlock.f_153459_)) {
            state = state.m_61124_(LanternBlock.f_153459_, false);
        }

        poseStack.m_85836_();

        // Moves the pose into the left arm's space, so the lantern follows the arm's animation.
        this.m_117386_().m_6002_(HumanoidArm.LEFT, poseStack);

        // Each transform below applies on top of the previous ones. Reordering them moves or turns
        // the lantern.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(-90));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180));

        poseStack.m_85837_(-0.4, -0.375, -1.625);

        poseStack.m_252781_(Axis.f_252403_.m_252977_(90));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(90));

        float scale = 0.75f;

        // Scaling comes after the offsets above, so they stay in unscaled units. The -0.5 below is
        // in scaled units, or 0.375 blocks.
        poseStack.m_85841_(scale, scale, scale);

        poseStack.m_85837_(0, -0.5, 0);

        // World light is used here, unlike the full-bright kongming lantern. The glow around the
        // scarecrow comes from DynamicLightManager.
        this.blockRenderer.m_110912_(state, poseStack, buffer, packedLight, OverlayTexture.f_118083_);

        poseStack.m_85849_();
    }
}
