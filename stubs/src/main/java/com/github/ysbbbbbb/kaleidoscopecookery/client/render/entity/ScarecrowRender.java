// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.client.render.entity;

import com.github.ysbbbbbb.kaleidoscopecookery.client.model.*;
import com.github.ysbbbbbb.kaleidoscopecookery.client.render.entity.layer.*;
import com.github.ysbbbbbb.kaleidoscopecookery.entity.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.*;

public class ScarecrowRender extends LivingEntityRenderer<ScarecrowEntity, ScarecrowModel> {
  public ScarecrowRender(EntityRendererProvider.Context context) {
    super(context, new ScarecrowModel(), 0.5F);
    addLayer(new ScarecrowHandLayer(this));
  }

  @Override
  public ResourceLocation getTextureLocation(ScarecrowEntity entity) {
    return ResourceLocation.fromNamespaceAndPath("kaleidoscope_cookery", "textures/entity/scarecrow.png");
  }
}
