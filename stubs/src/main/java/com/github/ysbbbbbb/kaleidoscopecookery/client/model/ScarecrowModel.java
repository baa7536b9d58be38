// Stand-in for Kaleidoscope Cookery: plain replacement written from the mod's calls, not the real code.
package com.github.ysbbbbbb.kaleidoscopecookery.client.model;

import com.github.ysbbbbbb.kaleidoscopecookery.entity.ScarecrowEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.HumanoidArm;

/** Arms held straight out to the sides from shoulder pivots 5 px either side of the centre, 2 px down. */
public class ScarecrowModel extends EntityModel<ScarecrowEntity> implements ArmedModel {
    @Override
    public void translateToHand(HumanoidArm arm, PoseStack poseStack) {
        boolean left = arm == HumanoidArm.LEFT;
        poseStack.translate((left ? 5 : -5) / 16.0F, 2 / 16.0F, 0);
        poseStack.mulPose(Axis.ZP.rotationDegrees(left ? -90 : 90));
    }
}
