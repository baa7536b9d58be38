// Stand-in for Maid Restaurant.
package com.mastermarisa.maid_restaurant.core.tree;

import com.mastermarisa.maid_restaurant.core.world.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public class RecipeNode {
  private final ResourceLocation recipeId;
  private final ItemStack result;
  private final int target;

  public RecipeNode(ResourceLocation recipeId, ItemStack result, int target) {
    this.recipeId = recipeId;
    this.result = result.copyWithCount(1);
    this.target = target;
  }

  public Recipe<?> getRecipe(LevelRecipeLookup lookup) {
    return lookup.get(recipeId);
  }

  public int calculateCount(WorldContext context) {
    return Math.max(0, target - context.count(result));
  }

  public boolean isFinished(WorldContext context) {
    return calculateCount(context) <= 0;
  }
}
