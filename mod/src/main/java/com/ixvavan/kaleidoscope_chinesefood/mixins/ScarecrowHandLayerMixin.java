/*
 * Stops the scarecrow's held-item layer from drawing lantern stacks by cancelling its per-arm
 * render at the start. This applies to either arm, and every other item renders as before.
 */
package com.ixvavan.kaleidoscope_chinesefood.mixins;

import com.github.ysbbbbbb.kaleidoscopecookery.client.render.entity.layer.ScarecrowHandLayer;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.LanternBlock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ScarecrowHandLayer.class)
public abstract class ScarecrowHandLayerMixin {

    // Lanterns are drawn by a separate layer, so the held-item render is skipped for them.
    @Inject(method = "renderArmWithItem", at = @At("HEAD"), cancellable = true)
    private void kcf$skipLanternItemRender(LivingEntity entity, ItemStack stack, ItemDisplayContext context,
                                           HumanoidArm arm, PoseStack poseStack, MultiBufferSource bufferSource,
                                           int packedLight, CallbackInfo ci) {
        // Matches any block item whose block is a LanternBlock or a subclass of it, so lantern
        // variants are skipped too.
        if (stack.getItem() instanceof BlockItem blockItem && blockItem.getBlock() instanceof LanternBlock) {
            ci.cancel();
        }
    }
}
