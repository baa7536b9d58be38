// Stand-in for Kaleidoscope Cookery: plain replacement written from the mod's calls, not the real code.
package com.github.ysbbbbbb.kaleidoscopecookery.crafting.recipe;

import com.github.ysbbbbbb.kaleidoscopecookery.init.tag.TagCommon;
import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.ShapelessRecipe;

/** A dish plus a bowl of cooked rice, crafted shapeless into the dish on rice; known by the result's id. */
public class RiceBowlRecipe extends ShapelessRecipe {
    public RiceBowlRecipe(CraftingBookCategory category, Ingredient dish, ItemStack result) {
        super(BuiltInRegistries.ITEM.getKey(result.getItem()), "", category, result,
                NonNullList.of(Ingredient.EMPTY, dish, Ingredient.of(TagCommon.COOKED_RICE)));
    }
}
