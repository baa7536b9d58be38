package com.ixvavan.kaleidoscope_chinesefood.compat.jei;

import com.ixvavan.kaleidoscope_chinesefood.init.ModItems;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * The JEI page for the mould: mould + flour + salted egg make a raw mooncake, and the mould is
 * kept. It shows the shapeless crafting recipe that does this.
 */
public class MooncakeMoldRecipe {

    public ItemStack getMold() {
        return new ItemStack(ModItems.MOONCAKE_MOLD.get());
    }

    /** The ingredients used up, besides the mould. */
    public List<Ingredient> getInputs() {
        return List.of(
                Ingredient.of(com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.FLOUR.get()),
                Ingredient.of(ModItems.SALTED_EGG.get()));
    }

    public ItemStack getResult() {
        return new ItemStack(ModItems.RAW_MOONCAKE.get());
    }
}
