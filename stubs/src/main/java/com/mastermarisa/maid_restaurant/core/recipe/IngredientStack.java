// Stand-in for Maid Restaurant.
package com.mastermarisa.maid_restaurant.core.recipe;

import net.minecraft.world.item.crafting.*;

public record IngredientStack(Ingredient ingredient, int count) {
  public int getCount() {
    return count;
  }
}
