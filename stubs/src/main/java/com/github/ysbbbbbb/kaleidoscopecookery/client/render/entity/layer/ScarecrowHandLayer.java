// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.client.render.entity.layer;

import com.github.ysbbbbbb.kaleidoscopecookery.client.model.*;
import com.github.ysbbbbbb.kaleidoscopecookery.entity.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class ScarecrowHandLayer extends RenderLayer<ScarecrowEntity, ScarecrowModel> {
  public ScarecrowHandLayer(RenderLayerParent<ScarecrowEntity, ScarecrowModel> parent) {
    super(parent);
  }

  @Override
  public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, ScarecrowEntity entity, float limbSwing,
            float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
    renderArmWithItem(entity, entity.getItemInHand(InteractionHand.MAIN_HAND), ItemDisplayContext.THIRD_PERSON_RIGHT_HAND,
        HumanoidArm.RIGHT, poseStack, buffer, packedLight);
    renderArmWithItem(entity, entity.getItemInHand(InteractionHand.OFF_HAND), ItemDisplayContext.THIRD_PERSON_LEFT_HAND,
        HumanoidArm.LEFT, poseStack, buffer, packedLight);
  }

  protected void renderArmWithItem(LivingEntity entity, ItemStack stack, ItemDisplayContext context, HumanoidArm arm,
                   PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
    poseStack.pushPose();
    getParentModel().translateToHand(arm, poseStack);
    Minecraft.getInstance().getItemRenderer().renderStatic(stack, context, packedLight, OverlayTexture.NO_OVERLAY, poseStack,
        buffer, entity.level(), entity.getId());
    poseStack.popPose();
  }
}
