/*
 * Draws whatever lantern block a scarecrow holds in its off hand, attached to the model's left arm
 * so it follows the arm's pose. The check matches DynamicLightManager.collect, so the drawn
 * lantern and its dynamic light go together. Any other held item draws nothing here.
 */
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
        this.blockRenderer = Minecraft.getInstance().getBlockRenderer();
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, ScarecrowEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        ItemStack stack = entity.getItemInHand(InteractionHand.OFF_HAND);
        // The item must be a block item, and its block must be a LanternBlock; otherwise no
        // lantern is drawn.
        if (!(stack.getItem() instanceof BlockItem blockItem) || !(blockItem.getBlock() instanceof LanternBlock lantern)) {
            return;
        }
        BlockState state = lantern.defaultBlockState();
        // The HANGING property is forced to false where the state has it, so one fixed model
        // variant is drawn.
        if (state.hasProperty(LanternBlock.HANGING)) {
            state = state.setValue(LanternBlock.HANGING, false);
        }

        poseStack.pushPose();

        // Moves the pose to the left arm's pivot, so the later offsets are relative to the arm as
        // it is animated this frame.
        this.getParentModel().translateToHand(HumanoidArm.LEFT, poseStack);

        // Each rotation multiplies into the current pose, so the order of these turns and of the
        // translate between them fixes where and how the lantern hangs.
        poseStack.mulPose(Axis.XP.rotationDegrees(-90));
        poseStack.mulPose(Axis.YP.rotationDegrees(180));

        poseStack.translate(-0.4, -0.375, -1.625);

        poseStack.mulPose(Axis.ZP.rotationDegrees(90));
        poseStack.mulPose(Axis.XP.rotationDegrees(90));

        float scale = 0.75f;

        // Because scaling comes first, the translate below moves 0.5 scaled units, which is 0.375
        // in the arm's frame.
        poseStack.scale(scale, scale, scale);

        poseStack.translate(0, -0.5, 0);

        // Unlike the Kongming lantern, this uses the world's packedLight, so the held lantern is
        // shaded by its surroundings.
        this.blockRenderer.renderSingleBlock(state, poseStack, buffer, packedLight, OverlayTexture.NO_OVERLAY);

        // Popping restores the pose so layers drawn after this one are not offset.
        poseStack.popPose();
    }
}
