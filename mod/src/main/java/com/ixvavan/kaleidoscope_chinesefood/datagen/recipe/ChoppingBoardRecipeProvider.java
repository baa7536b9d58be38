/*
 * Supplies the chopping-board recipe that cuts this mod's yellow croaker into the cookery
 * library's sashimi, written through the library's recipe provider base and builder.
 */
package com.ixvavan.kaleidoscope_chinesefood.datagen.recipe;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.github.ysbbbbbb.kaleidoscopecookery.datagen.builder.ChoppingBoardBuilder;
import com.github.ysbbbbbb.kaleidoscopecookery.datagen.recipe.ModRecipeProvider;
import com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeOutput;

public class ChoppingBoardRecipeProvider extends ModRecipeProvider {
    public ChoppingBoardRecipeProvider(PackOutput packoutput, CompletableFuture<HolderLookup.Provider> registries) {
        super(packoutput, registries);
    }

    @Override
    public void buildRecipes(RecipeOutput consumer) {
        // One yellow croaker takes 3 cuts and yields 4 sashimi; the ingredient is written with its
        // full class name because the imported ModItems belongs to the cookery library.
        ChoppingBoardBuilder.builder()
                .setIngredient(com.ixvavan.kaleidoscope_chinesefood.init.ModItems.YELLOW_CROAKER.get())
                .setResult(ModItems.SASHIMI.get(), 4)
                .setCutCount(3)
                .setModelId(KaleidoscopeChineseFood.id("yelloe_croaker"))
                .save(consumer, KaleidoscopeChineseFood.id("chopping_board/sashimi_from_yellow_croaker"));
    }
}
