/*
 * Generates this mod's steamer recipes. buildRecipes saves two SteamerBuilder chains to the
 * RecipeOutput, each turning one raw item from this mod into a cooked result. One result comes
 * from FoodBiteRegistry.getItem and the other from a block holder.
 */
package com.ixvavan.kaleidoscope_chinesefood.datagen.recipe;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.ixvavan.kaleidoscope_chinesefood.init.ModBlocks;
import com.ixvavan.kaleidoscope_chinesefood.init.ModFoodBiteRegistry;
import com.ixvavan.kaleidoscope_chinesefood.init.ModItems;
import com.github.ysbbbbbb.kaleidoscopecookery.datagen.builder.SteamerBuilder;
import com.github.ysbbbbbb.kaleidoscopecookery.datagen.recipe.ModRecipeProvider;
import com.github.ysbbbbbb.kaleidoscopecookery.init.registry.FoodBiteRegistry;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeOutput;

public class SteamerRecipeProvider extends ModRecipeProvider {

    public SteamerRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    @Override
    public void buildRecipes(RecipeOutput consumer) {
        // Unlike the pot chains, a steamer chain takes a single ingredient and sets no carrier.
        // The .get() calls are evaluated only when buildRecipes runs.
        SteamerBuilder.builder()
           .setIngredient(ModItems.RAW_STEAMED_RICE_ROLLS.get())
           .setResult(FoodBiteRegistry.getItem(ModFoodBiteRegistry.STEAMED_RICE_ROLLS))
           .save(consumer, KaleidoscopeChineseFood.id("steamer/steamed_rice_rolls"));

        // The result here is a block, passed directly to setResult the same way the millstone
        // recipe passes SALT_BLOCK.
        SteamerBuilder.builder()
                .setIngredient(ModItems.RAW_BAMBOO_STEAMED_EGG.get())
                .setResult(ModBlocks.BAMBOO_STEAMED_EGG.get())
                .save(consumer, KaleidoscopeChineseFood.id("steamer/bamboo_steamed_egg"));
    }
}
