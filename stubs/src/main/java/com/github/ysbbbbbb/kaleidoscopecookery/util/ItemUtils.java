// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.util;

import net.minecraft.core.component.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.*;

public final class ItemUtils {
  public static Item getContainerItem(ItemStack stack) {
    if (stack.isEmpty()) {
      return Items.AIR;
    }
    FoodProperties food = stack.get(DataComponents.FOOD);
    if (food != null && food.usingConvertsTo().isPresent()) {
      return food.usingConvertsTo().get().getItem();
    }
    return Items.AIR;
  }
}
