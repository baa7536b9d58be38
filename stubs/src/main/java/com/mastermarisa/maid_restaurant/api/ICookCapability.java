// Stand-in for Maid Restaurant.
package com.mastermarisa.maid_restaurant.api;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.*;
import com.mastermarisa.maid_restaurant.core.recipe.*;
import com.mastermarisa.maid_restaurant.core.tree.*;
import com.mastermarisa.maid_restaurant.core.world.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

import java.util.*;

public interface ICookCapability {
  ResourceLocation getID();

  ItemStack getIcon();

  RecipeType<?> getRecipeType();

  int getTickInterval();

  boolean isValidWorkBlock(ServerLevel level, BlockPos pos);

  List<CountedItem> getExistedInputs(ServerLevel level, BlockPos pos, RecipeNode node);

  CookResult cookTick(ServerLevel level, EntityMaid maid, BlockPos pos, RecipeNode node);

  default List<Ingredient> getRequiredIngredients(Recipe<?> recipe) {
    List<Ingredient> list = new ArrayList<>();
    for (Ingredient ingredient : recipe.getIngredients()) {
      if (!ingredient.isEmpty()) {
        list.add(ingredient);
      }
    }
    return list;
  }

  default int getIngredientCount(Recipe<?> recipe, int output, IngredientStack stack, RegistryAccess registries) {
    int perCraft = Math.max(1, recipe.getResultItem(registries).getCount());
    return stack.getCount() * (int) Math.ceil((double) output / perCraft);
  }
}
