// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.crafting.soupbase;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;

import java.util.*;

public final class SoupBaseManager {
  private static final Map<ResourceLocation, Item> MOB_SOUP_BASES = new LinkedHashMap<>();

  public static void registerMobSoupBase(ResourceLocation id, Item bucket) {
    MOB_SOUP_BASES.put(id, bucket);
  }

  public static ResourceLocation getMobSoupBase(ItemStack stack) {
    for (Map.Entry<ResourceLocation, Item> entry : MOB_SOUP_BASES.entrySet()) {
      if (stack.is(entry.getValue())) {
        return entry.getKey();
      }
    }
    return null;
  }
}
