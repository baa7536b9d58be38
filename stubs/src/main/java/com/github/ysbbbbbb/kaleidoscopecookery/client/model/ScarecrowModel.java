// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.client.model;

import com.github.ysbbbbbb.kaleidoscopecookery.entity.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.world.entity.*;

public class ScarecrowModel extends EntityModel<ScarecrowEntity> implements ArmedModel {
  // Moves to the arm's side: x +5/16 for the left arm, -5/16 for the right.
  @Override
  public void translateToHand(HumanoidArm arm, PoseStack poseStack) {
    poseStack.translate((arm == HumanoidArm.LEFT ? 5 : -5) / 16.0F, 2 / 16.0F, 0);
  }
}
