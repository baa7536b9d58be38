/*
 * Sets up the JEI page for freezing recipes. It gives the shared layout base a recipe-holder type,
 * the translation name "freezing" and a freezer stack as the icon, so all slot placement comes
 * from that base.
 */
package com.ixvavan.kaleidoscope_chinesefood.compat.jei;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.ixvavan.kaleidoscope_chinesefood.crafting.FreezingRecipe;
import com.ixvavan.kaleidoscope_chinesefood.init.ModBlocks;

import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.RecipeType;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;

/**
 * Freezing, done in the freezer's lower half: one input, one result.
 */
public class FreezingRecipeCategory extends HolderRecipeCategory<FreezingRecipe> {
    /**
     * The key that groups freezing holders on this page. It is built from the mod's "freezing" id.
     */
    public static final RecipeType<RecipeHolder<FreezingRecipe>> TYPE =
            RecipeType.createRecipeHolderType(KaleidoscopeChineseFood.id("freezing"));

    public FreezingRecipeCategory(IGuiHelper guiHelper) {
        super(guiHelper, TYPE, "freezing", new ItemStack(ModBlocks.FREEZER.get()));
    }
}
