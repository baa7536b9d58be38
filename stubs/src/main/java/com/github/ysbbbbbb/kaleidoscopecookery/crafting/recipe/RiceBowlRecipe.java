// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.crafting.recipe;

import com.github.ysbbbbbb.kaleidoscopecookery.init.tag.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public class RiceBowlRecipe extends ShapelessRecipe {
  public RiceBowlRecipe(CraftingBookCategory category, Ingredient dish, ItemStack result) {
    super(BuiltInRegistries.ITEM.getKey(result.getItem()), "", category, result,
        NonNullList.of(Ingredient.EMPTY, dish, Ingredient.of(TagCommon.COOKED_RICE)));
  }
}
