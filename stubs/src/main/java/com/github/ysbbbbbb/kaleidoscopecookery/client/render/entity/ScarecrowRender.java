// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.client.render.entity;

import com.github.ysbbbbbb.kaleidoscopecookery.client.model.ScarecrowModel;
import com.github.ysbbbbbb.kaleidoscopecookery.client.render.entity.layer.ScarecrowHandLayer;
import com.github.ysbbbbbb.kaleidoscopecookery.entity.ScarecrowEntity;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;

public class ScarecrowRender extends LivingEntityRenderer<ScarecrowEntity, ScarecrowModel> {
  private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("kaleidoscope_cookery", "textures/entity/scarecrow.png");

  public ScarecrowRender(EntityRendererProvider.Context context) {
    super(context, new ScarecrowModel(), 0.5F);
    addLayer(new ScarecrowHandLayer(this));
  }

  @Override
  public ResourceLocation getTextureLocation(ScarecrowEntity entity) {
    return TEXTURE;
  }
}
