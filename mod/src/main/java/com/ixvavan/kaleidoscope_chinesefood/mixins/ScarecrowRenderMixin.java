/*
 * Appends a ScarecrowLanternLayer to each scarecrow renderer as its constructor returns, giving
 * lanterns their own render layer.
 */
package com.ixvavan.kaleidoscope_chinesefood.mixins;

import com.ixvavan.kaleidoscope_chinesefood.client.renderer.layer.ScarecrowLanternLayer;
import com.github.ysbbbbbb.kaleidoscopecookery.client.render.entity.ScarecrowRender;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.RenderLayerParent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ScarecrowRender.class)
public abstract class ScarecrowRenderMixin {

    /**
     * Injecting at RETURN adds the new layer after any layers the constructor itself added.
     */
    @Inject(method = "<init>", at = @At("RETURN"), remap = false)
    private void kcf$addLanternLayer(EntityRendererProvider.Context context, CallbackInfo ci) {
        ScarecrowRender self = (ScarecrowRender) (Object) this;
        // The raw RenderLayerParent cast satisfies the layer constructor, which takes this
        // renderer as its parent.
        self.addLayer(new ScarecrowLanternLayer((RenderLayerParent) self));
    }
}
