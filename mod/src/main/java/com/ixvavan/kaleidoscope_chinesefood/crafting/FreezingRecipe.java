/*
 * Gives freezing its own recipe type and serializer on top of BaseProcessingRecipe, which is
 * handed the id, input, output and base time. The nested Serializer's fromJson reads the three
 * JSON fields. It then builds the recipe through createRecipe, the hook that returns this
 * subclass.
 */
package com.ixvavan.kaleidoscope_chinesefood.crafting;

import com.ixvavan.kaleidoscope_chinesefood.init.ModRecipes;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;

/**
 * Freezing: done in the freezer's lower (54-slot) half.
 */
public class FreezingRecipe extends BaseProcessingRecipe {

    public FreezingRecipe(ResourceLocation id, Ingredient input, ItemStack output, int baseTime) {
        super(id, input, output, baseTime);
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        // Returns the freezing serializer, which must pair with the freezing type below.
        return ModRecipes.FREEZING_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> getType() {
        // This type keeps freezing recipes apart from refrigerating ones, even though both share
        // the same base and fields.
        return ModRecipes.FREEZING_TYPE;
    }

    /**
     * Reads "ingredient", "result" and an optional "time" (DEFAULT_BASE_TIME when absent).
     */
    public static class Serializer extends BaseProcessingRecipe.Serializer<FreezingRecipe> {
        @Override
        protected FreezingRecipe createRecipe(ResourceLocation id, Ingredient input, ItemStack output, int baseTime) {
            return new FreezingRecipe(id, input, output, baseTime);
        }

        @Override
        public FreezingRecipe fromJson(ResourceLocation id, JsonObject json) {
            // The false flag disallows an empty ingredient, so a recipe that matches no item fails
            // to load.
            Ingredient input = Ingredient.fromJson(json.get("ingredient"), false);
            // "result" is required. The item id and an optional count are read from that object.
            ItemStack output = ShapedRecipe.itemStackFromJson(GsonHelper.getAsJsonObject(json, "result"));
            // A missing "time" falls back to DEFAULT_BASE_TIME. A "time" that is present but not
            // an integer makes GsonHelper throw.
            return createRecipe(id, input, output, GsonHelper.getAsInt(json, "time", DEFAULT_BASE_TIME));
        }
    }
}
