// Stand-in for Maid Restaurant: plain replacement written from the mod's calls, not the real code.
package com.mastermarisa.maid_restaurant.core.tree;

import com.mastermarisa.maid_restaurant.core.world.LevelRecipeLookup;
import com.mastermarisa.maid_restaurant.core.world.WorldContext;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;

/** One step of an order: make target of result with the recipe recipeId. */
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

    public ResourceLocation getRecipeId() {
        return recipeId;
    }

    /** How many results are still wanted beyond what the maid already holds. */
    public int calculateCount(WorldContext context) {
        return Math.max(0, target - context.count(result));
    }

    public boolean isFinished(WorldContext context) {
        return calculateCount(context) <= 0;
    }
}
