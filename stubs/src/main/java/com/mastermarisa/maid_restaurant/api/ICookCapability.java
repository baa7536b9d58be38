// Stand-in for Maid Restaurant: plain replacement written from the mod's calls, not the real code.
package com.mastermarisa.maid_restaurant.api;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.mastermarisa.maid_restaurant.core.recipe.IngredientStack;
import com.mastermarisa.maid_restaurant.core.tree.RecipeNode;
import com.mastermarisa.maid_restaurant.core.world.CountedItem;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;

import java.util.ArrayList;
import java.util.List;

/** A kind of work block a maid can cook recipes of one type at. */
public interface ICookCapability {
    ResourceLocation getID();

    ItemStack getIcon();

    RecipeType<?> getRecipeType();

    /** Ticks between two cookTick calls. */
    int getTickInterval();

    boolean isValidWorkBlock(ServerLevel level, BlockPos pos);

    /** Inputs already inside the work block, counted toward the order. */
    List<CountedItem> getExistedInputs(ServerLevel level, BlockPos pos, RecipeNode node);

    CookResult cookTick(ServerLevel level, EntityMaid maid, BlockPos pos, RecipeNode node);

    /** One entry per item one craft takes; by default the recipe's non-empty ingredients. */
    default List<Ingredient> getRequiredIngredients(Recipe<?> recipe) {
        List<Ingredient> list = new ArrayList<>();
        for (Ingredient ingredient : recipe.getIngredients()) {
            if (!ingredient.isEmpty()) {
                list.add(ingredient);
            }
        }
        return list;
    }

    /** How many of stack's ingredient making output results takes; by default one set per craft. */
    default int getIngredientCount(Recipe<?> recipe, int output, IngredientStack stack, RegistryAccess registries) {
        int perCraft = Math.max(1, recipe.getResultItem(registries).getCount());
        return stack.getCount() * (int) Math.ceil((double) output / perCraft);
    }
}
