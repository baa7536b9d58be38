// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import org.joml.Matrix4f;

/**
 * render records a copy of each non-empty stack instead of drawing it, and getModel ignores level,
 * entity and seed, so no item overrides apply.
 */
public class ItemRenderer {
  public record Rendered(ItemStack stack, ItemDisplayContext context, boolean leftHand, Matrix4f pose, int light, int overlay,
              BakedModel model) {
  }

  public final List<Rendered> rendered = new ArrayList<>();
  private final ModelManager models;

  public ItemRenderer(ModelManager models) {
    this.models = models;
  }

  public BakedModel getModel(ItemStack stack, Level level, LivingEntity entity, int seed) {
    return models.getModel(ModelResourceLocation.inventory(BuiltInRegistries.ITEM.getKey(stack.getItem())));
  }

  public void render(ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack poseStack,
            MultiBufferSource buffer, int light, int overlay, BakedModel model) {
    if (!stack.isEmpty()) {
      rendered.add(new Rendered(stack.copy(), context, leftHand, new Matrix4f(poseStack.last().pose()), light, overlay, model));
    }
  }

  public void renderStatic(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack poseStack,
               MultiBufferSource buffer, Level level, int seed) {
    render(stack, context, false, poseStack, buffer, light, overlay, getModel(stack, level, null, seed));
  }
}
