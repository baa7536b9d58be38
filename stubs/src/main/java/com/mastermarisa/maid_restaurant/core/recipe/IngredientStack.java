// Stand-in for Maid Restaurant: plain replacement written from the mod's calls, not the real code.
package com.mastermarisa.maid_restaurant.core.recipe;

import net.minecraft.world.item.crafting.Ingredient;

/** An ingredient with how many of it one craft needs. */
public record IngredientStack(Ingredient ingredient, int count) {
    public int getCount() {
        return count;
    }

    public Ingredient getIngredient() {
        return ingredient;
    }
}
