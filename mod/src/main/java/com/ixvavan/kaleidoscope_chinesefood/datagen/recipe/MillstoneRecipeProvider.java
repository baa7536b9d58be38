/*
 * Generates the single millstone recipe for this mod. When the data generator calls buildRecipes,
 * one MillstoneRecipeBuilder chain sets calcite as the ingredient and salt blocks as the result,
 * then saves the recipe to the RecipeOutput under the millstone/salt path.
 */
package com.ixvavan.kaleidoscope_chinesefood.datagen.recipe;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.ixvavan.kaleidoscope_chinesefood.init.ModBlocks;
import com.github.ysbbbbbb.kaleidoscopecookery.datagen.builder.MillstoneRecipeBuilder;
import com.github.ysbbbbbb.kaleidoscopecookery.datagen.recipe.ModRecipeProvider;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.world.item.Items;

public class MillstoneRecipeProvider extends ModRecipeProvider {
    public MillstoneRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    @Override
    public void buildRecipes(RecipeOutput consumer) {
        // The result count is 2, so one calcite yields two salt blocks. SALT_BLOCK.get() is
        // evaluated only when buildRecipes runs, not when the class loads.
        MillstoneRecipeBuilder.builder()
                .setIngredient(Items.CALCITE)
                .setResult(ModBlocks.SALT_BLOCK.get(), 2)
                .save(consumer, KaleidoscopeChineseFood.id("millstone/salt"));
    }
}
