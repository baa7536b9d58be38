// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.init.registry;

import com.github.ysbbbbbb.kaleidoscopecookery.block.food.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.registries.*;

import java.util.*;

public final class FoodBiteRegistry {
  public record FoodData(int maxBites, int nutrition, float saturation) {
  }

  public static final Map<ResourceLocation, FoodData> FOOD_DATA_MAP = new LinkedHashMap<>();

  public static ResourceLocation registerFood(ResourceLocation id, int maxBites, int nutrition, float saturation) {
    FOOD_DATA_MAP.put(id, new FoodData(maxBites, nutrition, saturation));
    return id;
  }

  public static Block getBlock(ResourceLocation id) {
    return RegistryUtil.block(id);
  }

  public static Item getItem(ResourceLocation id) {
    return RegistryUtil.item(id);
  }

  public static void onRegister(RegisterEvent event) {
    RegistryUtil.register(event, FOOD_DATA_MAP.keySet(), id -> new FoodBiteBlock(FOOD_DATA_MAP.get(id)));
  }
}
