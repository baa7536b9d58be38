/*
 * Gives refrigerating its own recipe type and serializer on top of BaseProcessingRecipe, with the
 * same fields as freezing: input, output and base time. The nested Serializer parses the JSON and
 * builds instances of this class through createRecipe. Parsing matches FreezingRecipe's, so one
 * recipe file format serves both freezer halves.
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
 * Refrigerating: done in the freezer's top (36-slot) half.
 */
public class RefrigeratingRecipe extends BaseProcessingRecipe {

    public RefrigeratingRecipe(ResourceLocation id, Ingredient input, ItemStack output, int baseTime) {
        super(id, input, output, baseTime);
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        // Returns the refrigerating serializer, the partner of the type returned below.
        return ModRecipes.REFRIGERATING_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> getType() {
        // A distinct type, so the recipe manager keeps these apart from freezing recipes.
        return ModRecipes.REFRIGERATING_TYPE;
    }

    /**
     * Reads "ingredient", "result" and an optional "time" (DEFAULT_BASE_TIME when absent).
     */
    public static class Serializer extends BaseProcessingRecipe.Serializer<RefrigeratingRecipe> {
        @Override
        protected RefrigeratingRecipe createRecipe(ResourceLocation id, Ingredient input, ItemStack output, int baseTime) {
            return new RefrigeratingRecipe(id, input, output, baseTime);
        }

        @Override
        public RefrigeratingRecipe fromJson(ResourceLocation id, JsonObject json) {
            // Passing false disallows an empty ingredient, so a recipe whose ingredient matches no
            // item is rejected while loading.
            Ingredient input = Ingredient.fromJson(json.get("ingredient"), false);
            // The required "result" object supplies an item id and an optional count.
            ItemStack output = ShapedRecipe.itemStackFromJson(GsonHelper.getAsJsonObject(json, "result"));
            // Without "time" the recipe uses DEFAULT_BASE_TIME. A "time" that is not an integer
            // makes parsing throw.
            return createRecipe(id, input, output, GsonHelper.getAsInt(json, "time", DEFAULT_BASE_TIME));
        }
    }
}
