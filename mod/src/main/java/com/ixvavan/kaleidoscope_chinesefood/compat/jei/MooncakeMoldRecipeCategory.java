/*
 * Builds the JEI page for MooncakeMoldRecipe, which is a plain class and not a Recipe. For that
 * reason it implements IRecipeCategory directly instead of extending HolderRecipeCategory. It
 * still borrows that class's width, height and slot coordinates. The recipe object supplies the
 * mould, the consumed inputs and the result. setRecipe puts the mould in a catalyst slot at x=1,
 * the inputs after it, and the raw mooncake in the output column.
 */
package com.ixvavan.kaleidoscope_chinesefood.compat.jei;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.ixvavan.kaleidoscope_chinesefood.init.ModItems;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * The mould page: the mould (kept) and the ingredients on the left, the raw mooncake on the right.
 */
public class MooncakeMoldRecipeCategory implements IRecipeCategory<MooncakeMoldRecipe> {
    /**
     * A plain type keyed by the mooncake_mold id and the MooncakeMoldRecipe class. It is not a
     * recipe-holder type, since the object shown is not a Recipe.
     */
    public static final RecipeType<MooncakeMoldRecipe> TYPE =
            RecipeType.create(KaleidoscopeChineseFood.MODID, "mooncake_mold", MooncakeMoldRecipe.class);

    /**
     * Built from the same jei.<modid>.<name> pattern as the holder pages.
     */
    private final Component title = Component.translatable("jei." + KaleidoscopeChineseFood.MODID + ".mooncake_mold");
    private final IDrawable icon;

    public MooncakeMoldRecipeCategory(IGuiHelper guiHelper) {
        this.icon = guiHelper.createDrawableItemStack(new ItemStack(ModItems.MOONCAKE_MOLD.get()));
    }

    @Override
    public RecipeType<MooncakeMoldRecipe> getRecipeType() {
        return TYPE;
    }

    @Override
    public Component getTitle() {
        return title;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public int getWidth() {
        return HolderRecipeCategory.WIDTH;
    }

    @Override
    public int getHeight() {
        return HolderRecipeCategory.HEIGHT;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, MooncakeMoldRecipe recipe, IFocusGroup focuses) {
        // The mould is not used up, so it is shown as the catalyst slot rather than an input.
        builder.addSlot(RecipeIngredientRole.CATALYST, 1, HolderRecipeCategory.SLOT_Y).addItemStack(recipe.getMold());
        // Inputs start one slot (18 pixels) to the right of the mould at x=1, so flour sits at 19
        // and salted egg at 37. addIngredients passes each whole Ingredient to JEI.
        int x = 19;
        for (Ingredient ingredient : recipe.getInputs()) {
            builder.addSlot(RecipeIngredientRole.INPUT, x, HolderRecipeCategory.SLOT_Y).addIngredients(ingredient);
            x += 18;
        }
        builder.addSlot(RecipeIngredientRole.OUTPUT, HolderRecipeCategory.OUTPUT_X, HolderRecipeCategory.SLOT_Y)
                .addItemStack(recipe.getResult());
    }
}
