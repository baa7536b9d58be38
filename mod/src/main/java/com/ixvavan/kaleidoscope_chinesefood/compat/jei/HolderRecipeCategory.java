/*
 * Provides the shared JEI category for processing recipes that JEI receives wrapped in a
 * RecipeHolder. A subclass passes a type, a translation suffix and an icon stack to the
 * constructor. JEI then reads the title, icon and size from the getters and calls setRecipe once
 * per holder. setRecipe unwraps the recipe, lays each non-empty ingredient out left to right and
 * puts the result in a fixed column. Subclasses override inputStacks and output only to change the
 * stacks shown, not where they go.
 */
package com.ixvavan.kaleidoscope_chinesefood.compat.jei;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;

/**
 * Shared page layout: the recipe's inputs in a row on the left, the result on the right.
 */
abstract class HolderRecipeCategory<R extends Recipe<?>> implements IRecipeCategory<RecipeHolder<R>> {
    /**
     * Page size and slot positions, in GUI pixels. MooncakeMoldRecipeCategory reads these same
     * constants, so both pages line up.
     */
    static final int WIDTH = 120;
    static final int HEIGHT = 36;
    static final int OUTPUT_X = 100;
    static final int SLOT_Y = 10;

    private final RecipeType<RecipeHolder<R>> type;
    private final Component title;
    private final IDrawable icon;

    HolderRecipeCategory(IGuiHelper guiHelper, RecipeType<RecipeHolder<R>> type, String name, ItemStack icon) {
        this.type = type;
        // Builds the key jei.<modid>.<name>, so "freezing" becomes jei.<modid>.freezing. The shown
        // text comes from the translation for that key.
        this.title = Component.translatable("jei." + KaleidoscopeChineseFood.MODID + "." + name);
        this.icon = guiHelper.createDrawableItemStack(icon);
    }

    @Override
    public RecipeType<RecipeHolder<R>> getRecipeType() {
        return type;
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
        return WIDTH;
    }

    @Override
    public int getHeight() {
        return HEIGHT;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, RecipeHolder<R> holder, IFocusGroup focuses) {
        R recipe = holder.value();
        // Slots are 18 pixels apart starting at x=1, so three inputs sit at 1, 19 and 37. An empty
        // ingredient is skipped before x advances, which leaves no gap for it.
        int x = 1;
        for (Ingredient ingredient : recipe.getIngredients()) {
            if (ingredient.isEmpty()) {
                continue;
            }
            builder.addSlot(RecipeIngredientRole.INPUT, x, SLOT_Y).addItemStacks(inputStacks(ingredient));
            x += 18;
        }
        builder.addSlot(RecipeIngredientRole.OUTPUT, OUTPUT_X, SLOT_Y).addItemStack(output(recipe));
    }

    /** The stacks shown for one input; one item of each match by default. */
    protected List<ItemStack> inputStacks(Ingredient ingredient) {
        // One stack for each item the ingredient matches, at the count getItems gives it. The list
        // is mutable.
        return new ArrayList<>(List.of(ingredient.getItems()));
    }

    protected ItemStack output(R recipe) {
        return recipe.getResultItem(registryAccess());
    }

    static RegistryAccess registryAccess() {
        // Needs a loaded client level, because the registries used to resolve the result come from
        // it.
        return Minecraft.getInstance().level.registryAccess();
    }
}
