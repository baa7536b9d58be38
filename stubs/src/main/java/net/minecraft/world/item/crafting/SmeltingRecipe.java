// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class SmeltingRecipe extends AbstractCookingRecipe {
  public SmeltingRecipe(ResourceLocation id, String group, CookingBookCategory category, Ingredient ingredient, ItemStack result,
           float experience, int cookingTime) {
    super(RecipeType.SMELTING, id, group, category, ingredient, result, experience, cookingTime);
  }

  @Override
  public RecipeSerializer<?> getSerializer() {
    return RecipeSerializer.SMELTING_RECIPE;
  }
}
