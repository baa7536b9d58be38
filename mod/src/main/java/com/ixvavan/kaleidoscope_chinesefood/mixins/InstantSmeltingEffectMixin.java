/*
 * Injects at the head of the cookery mod's static instant-smelting drop handler and cancels there,
 * so none of its body runs.
 */
package com.ixvavan.kaleidoscope_chinesefood.mixins;

import com.github.ysbbbbbb.kaleidoscopecookery.effect.InstantSmeltingEffect;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Remapping is off, so the target method name is matched exactly as written.
 */
@Mixin(InstantSmeltingEffect.class)
public abstract class InstantSmeltingEffectMixin {

    // Disables the cookery mod's own drop smelting handler entirely.
    @Inject(method = "onGetDrops", at = @At("HEAD"), cancellable = true, remap = false)
    private static void kcf$cancelCookerySmelting(CallbackInfo ci) {
        // The handler returns void, so cancelling just returns early.
        ci.cancel();
    }
}
