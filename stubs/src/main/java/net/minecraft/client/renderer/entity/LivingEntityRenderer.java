// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.world.entity.*;

/**
 * Layers get zero limb swing, head yaw and pitch, and an age of tickCount plus partialTick.
 */
public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T>
    implements RenderLayerParent<T, M> {
  protected M model;
  protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

  public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
    super(context);
    this.model = model;
    this.shadowRadius = shadowRadius;
  }

  public final boolean addLayer(RenderLayer<T, M> layer) { return layers.add(layer); }

  @Override
  public M getModel() { return model; }

  // Only the layers draw here (no body, no model pose).
  @Override
  public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
    for (RenderLayer<T, M> layer : layers) {
      layer.render(poseStack, buffer, packedLight, entity, 0, 0, partialTick, entity.tickCount + partialTick, 0, 0);
    }
  }
}
