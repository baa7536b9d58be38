/*
 * Defines a Pickle Jar recipe that matches a container when every filled slot holds exactly
 * PickleJarBlockEntity.INPUT_COUNT items and each ingredient can be given its own filled slot.
 * matches first gathers and checks the filled slots, then hands them to matchFrom, which searches
 * for a one-to-one pairing. The nested Serializer builds instances from JSON and from the network
 * buffer, and its network read and write steps must stay in the same order.
 */
package com.ixvavan.kaleidoscope_chinesefood.crafting;

import com.ixvavan.kaleidoscope_chinesefood.init.ModRecipes;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvavan.kaleidoscope_chinesefood.block.entity.PickleJarBlockEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Custom recipe for the Pickle Jar.
 * Supports a list of 4-stack inputs matched in a distinct (unordered) fashion:
 * the number of inputs matches the recipe input count, and each input
 * matches a unique provided ItemStack.
 */
public class PickleJarRecipe implements Recipe<SimpleContainer> {
    /**
     * Ferment time used when the recipe JSON has no "ferment_time" entry.
     */
    public static final int DEFAULT_FERMENT_TIME = 200;

    private final ResourceLocation id;
    private final NonNullList<Ingredient> inputs;
    private final ItemStack output;
    private final int fermentTime;

    public PickleJarRecipe(ResourceLocation id, NonNullList<Ingredient> inputs, ItemStack output, int fermentTime) {
        this.id = id;
        this.inputs = inputs;
        this.output = output;
        this.fermentTime = fermentTime;
    }

    @Override
    public boolean matches(SimpleContainer container, Level level) {
        List<ItemStack> stacks = new ArrayList<>();
        int nonEmpty = 0;
        for (int i = 0; i < container.getContainerSize(); i++) {
            ItemStack stack = container.getItem(i);
            if (!stack.isEmpty()) {
                // A filled slot with any other count fails the whole match at once, even if its
                // item would satisfy an ingredient; for example, 3 items where INPUT_COUNT is 4
                // fails.
                if (stack.getCount() != PickleJarBlockEntity.INPUT_COUNT) {
                    return false;
                }
                stacks.add(stack);
                nonEmpty++;
            }
        }

        // Must have exactly inputs.size() non-empty entries
        if (nonEmpty != this.inputs.size()) {
            // For example, two ingredients and three filled slots fail here before any ingredient
            // is tested.
            return false;
        }

        // Try to match each required ingredient to a distinct provided stack
        boolean[] used = new boolean[stacks.size()];
        return this.matchFrom(0, stacks, used);
    }

    /**
     * Backtracking search in which ingredient index tries each unclaimed stack in turn and
     * recurses to the next ingredient. For example, take ingredients A (accepts x or y) and B
     * (accepts x only) with stacks [x, y]: A claims x, B then finds only y and fails, A releases x
     * and claims y, and B claims x, so the result is true. It returns true once every ingredient
     * index has been passed.
     */
    private boolean matchFrom(int index, List<ItemStack> stacks, boolean[] used) {
        if (index >= this.inputs.size()) {
            return true;
        }
        Ingredient ing = this.inputs.get(index);
        for (int i = 0; i < stacks.size(); i++) {
            if (used[i]) {
                continue;
            }
            if (ing.test(stacks.get(i))) {
                used[i] = true;
                if (this.matchFrom(index + 1, stacks, used)) {
                    return true;
                }
                // Releasing the claim lets later branches give this stack to a different
                // ingredient; without it, one failed branch would lock the stack and could reject
                // a valid pairing.
                used[i] = false;
            }
        }
        return false;
    }

    @Override
    public ItemStack assemble(SimpleContainer container, RegistryAccess access) {
        return this.output.copy();
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        return true;
    }

    @Override
    public ItemStack getResultItem(RegistryAccess access) {
        // Returns the stored stack itself rather than a copy, so callers must not modify it;
        // assemble is the method that returns a copy.
        return this.output;
    }

    @Override
    public ResourceLocation getId() {
        return this.id;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return ModRecipes.PICKLE_JAR_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> getType() {
        return ModRecipes.PICKLE_JAR_TYPE;
    }

    public int getFermentTime() {
        return this.fermentTime;
    }

    public NonNullList<Ingredient> getIngredients() {
        return this.inputs;
    }

    /**
     * JSON and network serializer for PickleJarRecipe.
     * Reads "ingredients" (array), "result" (item stack) and an optional "ferment_time".
     */
    public static class Serializer implements RecipeSerializer<PickleJarRecipe> {
        @Override
        public PickleJarRecipe fromJson(ResourceLocation id, JsonObject json) {
            ItemStack output = ShapedRecipe.itemStackFromJson(GsonHelper.getAsJsonObject(json, "result"));
            // When the key is absent, DEFAULT_FERMENT_TIME is used.
            int fermentTime = GsonHelper.getAsInt(json, "ferment_time", DEFAULT_FERMENT_TIME);

            JsonArray ingJson = GsonHelper.getAsJsonArray(json, "ingredients");
            // The list is sized to the JSON array and filled with Ingredient.EMPTY, and each slot
            // is then replaced in order, so ingredient order follows the array.
            NonNullList<Ingredient> inputs = NonNullList.withSize(ingJson.size(), Ingredient.EMPTY);
            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.fromJson(ingJson.get(i), true));
            }

            return new PickleJarRecipe(id, inputs, output, fermentTime);
        }

        @Override
        @Nullable
        public PickleJarRecipe fromNetwork(ResourceLocation id, FriendlyByteBuf buf) {
            // The length and ferment time are varints, unlike the base serializer's fixed int. The
            // read order must mirror toNetwork: count, each ingredient, output, ferment time.
            int len = buf.readVarInt();
            NonNullList<Ingredient> inputs = NonNullList.withSize(len, Ingredient.EMPTY);
            for (int i = 0; i < len; i++) {
                inputs.set(i, Ingredient.fromNetwork(buf));
            }
            ItemStack output = buf.readItem();
            int fermentTime = buf.readVarInt();
            return new PickleJarRecipe(id, inputs, output, fermentTime);
        }

        @Override
        public void toNetwork(FriendlyByteBuf buf, PickleJarRecipe recipe) {
            // The count goes first so that fromNetwork knows how many ingredients to read before
            // the output stack.
            buf.writeVarInt(recipe.inputs.size());
            for (Ingredient ing : recipe.inputs) {
                ing.toNetwork(buf);
            }
            buf.writeItem(recipe.output);
            buf.writeVarInt(recipe.fermentTime);
        }
    }
}
