/*
 * Injects at the head of Create's contraption canCollideWith and forces false for Kongming lantern
 * entities, so those lanterns pass through moving contraptions. Other entities fall through to the
 * normal check.
 */
package com.ixvavan.kaleidoscope_chinesefood.mixins;

import com.ixvavan.kaleidoscope_chinesefood.entity.KongmingLanternEntity;
import com.simibubi.create.content.contraptions.AbstractContraptionEntity;

import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 让孔明灯穿过移动结构，不与其碰撞。
 */
@Mixin(value = AbstractContraptionEntity.class, remap = false)
public abstract class AbstractContraptionEntityMixin {

    /**
     * With remap = false, the target method name is matched exactly as written and is not
     * translated through game mappings.
     */
    @Inject(method = "canCollideWith", at = @At("HEAD"), cancellable = true)
    private void kaleidoscope_chinesefood$ignoreFlyingLantern(Entity other, CallbackInfoReturnable<Boolean> cir) {
        if (other instanceof KongmingLanternEntity) {
            cir.setReturnValue(false);
        }
    }
}
