/*
 * Sets up the JEI page for refrigerating recipes through the shared layout base, with the
 * "refrigerating" type and translation name. Its icon is the same freezer stack as the freezing
 * page, so the two categories differ only in type and title.
 */
package com.ixvavan.kaleidoscope_chinesefood.compat.jei;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.ixvavan.kaleidoscope_chinesefood.crafting.RefrigeratingRecipe;
import com.ixvavan.kaleidoscope_chinesefood.init.ModBlocks;

import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.RecipeType;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;

/**
 * Refrigerating, done in the freezer's upper half: one input, one result.
 */
public class RefrigeratingRecipeCategory extends HolderRecipeCategory<RefrigeratingRecipe> {
    /**
     * Holder type under the "refrigerating" id.
     */
    public static final RecipeType<RecipeHolder<RefrigeratingRecipe>> TYPE =
            RecipeType.createRecipeHolderType(KaleidoscopeChineseFood.id("refrigerating"));

    public RefrigeratingRecipeCategory(IGuiHelper guiHelper) {
        super(guiHelper, TYPE, "refrigerating", new ItemStack(ModBlocks.FREEZER.get()));
    }
}
