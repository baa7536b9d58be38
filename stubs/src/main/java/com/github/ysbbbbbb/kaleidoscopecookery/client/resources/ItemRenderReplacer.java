// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.client.resources;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemRenderReplacer {
  public final List<Map<ResourceLocation, Object>> maps;

  public ItemRenderReplacer(Map<ResourceLocation, Object> first, Map<ResourceLocation, Object> second, Map<ResourceLocation, Object> third,
               Map<ResourceLocation, Object> fourth, Map<ResourceLocation, Object> fifth) {
    this.maps = List.of(first, second, third, fourth, fifth);
  }

  // The item's model, or the model whose location the map gives for the item.
  public static BakedModel getModel(Level level, ItemStack stack, Map<ResourceLocation, Object> models) {
    Minecraft minecraft = Minecraft.getInstance();
    if (models.get(BuiltInRegistries.ITEM.getKey(stack.getItem())) instanceof ModelResourceLocation location) {
      return minecraft.getModelManager().getModel(location);
    }
    return minecraft.getItemRenderer().getModel(stack, level, null, 0);
  }
}
