// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.client.model;

import com.github.ysbbbbbb.kaleidoscopecookery.entity.*;
import com.mojang.blaze3d.vertex.*;
import com.mojang.math.*;
import net.minecraft.client.model.*;
import net.minecraft.world.entity.*;

public class ScarecrowModel extends EntityModel<ScarecrowEntity> implements ArmedModel {
  @Override
  public void translateToHand(HumanoidArm arm, PoseStack poseStack) {
    boolean left = arm == HumanoidArm.LEFT;
    poseStack.translate((left ? 5 : -5) / 16.0F, 2 / 16.0F, 0);
    poseStack.mulPose(Axis.ZP.rotationDegrees(left ? -90 : 90));
  }
}
