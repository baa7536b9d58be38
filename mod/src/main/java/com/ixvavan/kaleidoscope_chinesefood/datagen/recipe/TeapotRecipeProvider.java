/*
 * Generates the mod's teapot recipe data: buildRecipes receives a RecipeOutput, and each
 * TeapotBuilder chain sets fluid, ingredient, count, result cup and brew time before save writes
 * the recipe under this mod's namespace.
 */
package com.ixvavan.kaleidoscope_chinesefood.datagen.recipe;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.ixvavan.kaleidoscope_chinesefood.init.ModItems;
import com.ixvavan.kaleidoscope_chinesefood.init.ModTea;
import com.github.ysbbbbbb.kaleidoscopecookery.datagen.builder.TeapotBuilder;
import com.github.ysbbbbbb.kaleidoscopecookery.datagen.recipe.ModRecipeProvider;
import com.github.ysbbbbbb.kaleidoscopecookery.init.registry.TeacupRegistry;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.common.NeoForgeMod;

/**
 * Data generator for this mod's teapot recipes.
 */
public class TeapotRecipeProvider extends ModRecipeProvider {
    /**
     * Passes the pack output and the asynchronously resolved registry lookup straight to the
     * parent provider.
     */
    public TeapotRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    /**
     * Each save call must use a distinct id, so both recipes sit under the teapot/ path with
     * different names.
     */
    @Override
    public void buildRecipes(RecipeOutput output) {
        // Both recipes brew the same tea bag for the same time. Only the fluid differs: water
        // gives dianhong tea, and milk gives Hong Kong milk tea.
        TeapotBuilder.builder()
                .setTeaFluid(Fluids.WATER)
                .setIngredient(ModItems.DIANHONG_TEA_BAG.get())
                .setIngredientCount(1)
                .setResult(TeacupRegistry.getItem(ModTea.DIANHONG_TEA))
                .setTime(240)
                .save(output, KaleidoscopeChineseFood.id("teapot/dianhong_tea"));
        // The milk fluid comes from a NeoForge holder and is read through get(), unlike the
        // vanilla Fluids.WATER constant used above.
        TeapotBuilder.builder()
                .setTeaFluid(NeoForgeMod.MILK.get())
                .setIngredient(ModItems.DIANHONG_TEA_BAG.get())
                .setIngredientCount(1)
                .setResult(TeacupRegistry.getItem(ModTea.HK_MILK_TEA))
                .setTime(240)
                .save(output, KaleidoscopeChineseFood.id("teapot/hk_milk_tea"));
    }
}
