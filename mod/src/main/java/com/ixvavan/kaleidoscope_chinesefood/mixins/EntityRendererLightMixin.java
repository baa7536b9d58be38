/*
 * Raises the block light an entity renderer reports, using the level DynamicLightManager gives for
 * the position whenever it beats the vanilla value.
 */
package com.ixvavan.kaleidoscope_chinesefood.mixins;

import com.ixvavan.kaleidoscope_chinesefood.client.light.DynamicLightManager;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(EntityRenderer.class)
public abstract class EntityRendererLightMixin<T extends Entity> {

    @ModifyReturnValue(method = "getBlockLightLevel", at = @At("RETURN"))
    private int kcf$addDynamicLight(int original, T entity, BlockPos pos) {
        // Fifteen is the maximum light level, so the lookup is skipped.
        if (original >= 15) {
            return original;
        }
        // For example, original 6 and dynamic 12 gives 12, while dynamic 0 keeps 6.
        return Math.max(original, DynamicLightManager.getLightLevel(pos));
    }
}
