package com.ixvavan.kaleidoscope_chinesefood.crafting;

import com.ixvavan.kaleidoscope_chinesefood.init.ModRecipes;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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
    public boolean m_5818_(SimpleContainer container, Level level) {
        List<ItemStack> stacks = new ArrayList<>();
        int nonEmpty = 0;
        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stack = container.m_8020_(i);
            if (!stack.m_41619_()) {
                // Every non-empty entry must hold exactly 4 items. One stack of any other size
                // rejects the whole container at once.
                if (stack.m_41613_() != 4) {
                    return false;
                }
                stacks.add(stack);
                nonEmpty++;
            }
        }

        // Must have exactly inputs.size() non-empty entries
        if (nonEmpty != this.inputs.size()) {
            return false;
        }

        // Try to match each required ingredient to a distinct provided stack
        int n = stacks.size();
        boolean[] used = new boolean[n];
        return this.matchFrom(0, stacks, used);
    }

    /**
     * Assigns ingredient index and later ones to unused stacks by backtracking. First-fit is not
     * enough when ingredients overlap. Example: inputs [A-or-B, A] and stacks [A, B]. First-fit
     * gives A to the first ingredient and leaves only B for the second. Retrying gives B to the
     * first. Cost grows factorially with the input count, which stays small.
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
                // Frees the stack again so another ingredient can claim it on the next attempt.
                used[i] = false;
            }
        }
        return false;
    }

    @Override
    public ItemStack m_5874_(SimpleContainer container, RegistryAccess access) {
        return this.output.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess access) {
        return this.output;
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipes.PICKLE_JAR_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return ModRecipes.PICKLE_JAR_TYPE;
    }

    public int getFermentTime() {
        return this.fermentTime;
    }

    public NonNullList<Ingredient> m_7527_() {
        return this.inputs;
    }

    /**
     * JSON and network serializer for PickleJarRecipe.
     * Reads "ingredients" (array), "result" (item stack) and an optional "ferment_time".
     */
    public static class Serializer implements RecipeSerializer<PickleJarRecipe> {
        @Override
        public PickleJarRecipe m_6729_(ResourceLocation id, JsonObject json) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "result"));
            // ferment_time is optional and falls back to DEFAULT_FERMENT_TIME (200) when absent.
            int fermentTime = GsonHelper.m_13824_(json, "ferment_time", DEFAULT_FERMENT_TIME);

            JsonArray ingJson = GsonHelper.m_13933_(json, "ingredients");
            // The list is sized from the JSON array and pre-filled with a placeholder, and every
            // slot is then overwritten. An empty array yields a recipe with no inputs.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(ingJson.size(), Ingredient.f_43901_);
            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_288218_(ingJson.get(i), true));
            }

            return new PickleJarRecipe(id, inputs, output, fermentTime);
        }

        @Override
        @Nullable
        public PickleJarRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // The length and ferment time are varints, unlike the base serializer's fixed int. The
            // read order must mirror m_6178_: count, each ingredient, output, ferment time.
            int len = buf.m_130242_();
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(len, Ingredient.f_43901_);
            for (int i = 0; i < len; i++) {
                inputs.set(i, Ingredient.m_43940_(buf));
            }
            ItemStack output = buf.m_130267_();
            int fermentTime = buf.m_130242_();
            return new PickleJarRecipe(id, inputs, output, fermentTime);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, PickleJarRecipe recipe) {
            buf.m_130130_(recipe.inputs.size());
            for (Ingredient ing : recipe.inputs) {
                ing.m_43923_(buf);
            }
            buf.m_130055_(recipe.output);
            buf.m_130130_(recipe.fermentTime);
        }
    }
}
