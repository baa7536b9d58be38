/*
 * Reuses the shared holder layout for pickle-jar recipes and changes only the counts on the shown
 * stacks. The per-batch sizes come from PickleJarBlockEntity constants.
 */
package com.ixvavan.kaleidoscope_chinesefood.compat.jei;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.ixvavan.kaleidoscope_chinesefood.block.entity.PickleJarBlockEntity;
import com.ixvavan.kaleidoscope_chinesefood.crafting.PickleJarRecipe;
import com.ixvavan.kaleidoscope_chinesefood.init.ModBlocks;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.RecipeType;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;

/**
 * The jar takes 4 of each input and gives the result count x 4, at most 16.
 */
public class PicklingJarRecipeCategory extends HolderRecipeCategory<PickleJarRecipe> {
    /**
     * Holder type under the "pickling_jar" id.
     */
    public static final RecipeType<RecipeHolder<PickleJarRecipe>> TYPE =
            RecipeType.createRecipeHolderType(KaleidoscopeChineseFood.id("pickling_jar"));

    public PicklingJarRecipeCategory(IGuiHelper guiHelper) {
        super(guiHelper, TYPE, "pickling_jar", new ItemStack(ModBlocks.PICKLE_JAR.get()));
    }

    @Override
    protected List<ItemStack> inputStacks(Ingredient ingredient) {
        List<ItemStack> stacks = new ArrayList<>();
        for (ItemStack stack : ingredient.getItems()) {
            // Each matching item is shown at the batch size, and copyWithCount makes a new stack
            // for it.
            stacks.add(stack.copyWithCount(PickleJarBlockEntity.INPUT_COUNT));
        }
        return stacks;
    }

    @Override
    protected ItemStack output(PickleJarRecipe recipe) {
        ItemStack result = recipe.getResultItem(registryAccess());
        // Worked example: a result count of 3 shows min(3 × 4, 16) = 12, while a count of 5 gives
        // 20, which is cut to 16. The ingredients shown come from inputStacks at the same batch
        // size.
        return result.copyWithCount(Math.min(result.getCount() * PickleJarBlockEntity.INPUT_COUNT, PickleJarBlockEntity.MAX_OUTPUT));
    }
}
