// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

/**
 * render is empty; block light is block emission, not level light.
 */
public abstract class EntityRenderer<T extends Entity> {
  protected float shadowRadius;

  protected EntityRenderer(EntityRendererProvider.Context context) {
  }

  public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
  }

  public abstract ResourceLocation getTextureLocation(T entity);

  protected int getBlockLightLevel(T entity, BlockPos pos) {
    return entity.level().getBlockState(pos).getLightEmission();
  }
}
