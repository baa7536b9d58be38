package com.ixvavan.kaleidoscope_chinesefood.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

/**
 * Base class for single-input processing recipes with a batch-dependent processing time.
 */
public abstract class BaseProcessingRecipe implements Recipe<SimpleContainer> {
    /**
     * The recipe ID.
     */
    protected final ResourceLocation id;

    /**
     * The input ingredient.
     */
    protected final Ingredient input;

    /**
     * The output product.
     */
    protected final ItemStack output;

    /**
     * Base processing time in ticks.
     */
    protected final int baseTime;

    /**
     * Time multiplier for batch processing.
     * Each additional item adds this many ticks to the processing time.
     */
    public static final int TIME_MULTIPLIER = 10;

    /**
     * Default base processing time (5 seconds).
     */
    public static final int DEFAULT_BASE_TIME = 100;

    public BaseProcessingRecipe(ResourceLocation id, Ingredient input, ItemStack output, int baseTime) {
        this.id = id;
        this.input = input;
        this.output = output;
        this.baseTime = baseTime;
    }

    /**
     * Calculates processing time based on the number of items.
     */
    public int calculateProcessingTime(int itemCount) {
        // Adds TIME_MULTIPLIER ticks per item beyond the first. Example: baseTime 100 and 5 items
        // give 100 + 4 * 10 = 140 ticks. A count of 0 or 1 clamps the extra time to 0, so the
        // result is never below baseTime.
        return this.baseTime + Math.max(0, (itemCount - 1) * TIME_MULTIPLIER);
    }

    @Override
    public boolean matches(@NotNull SimpleContainer pContainer, @NotNull Level pLevel) {
        // Only index 0 is tested against the input. Any other contents of the container do not
        // affect the match.
        return this.input.test(pContainer.getItem(0));
    }

    @Override
    @NotNull
    public ItemStack assemble(@NotNull SimpleContainer pContainer, @NotNull RegistryAccess pRegistryAccess) {
        // Returns a copy, so a caller changing the result never alters the stored output shared by
        // every use of this recipe.
        return this.output.copy();
    }

    /**
     * Check if the recipe can be positioned inside this component based on size.
     */
    @Override
    public boolean canCraftInDimensions(int pWidth, int pHeight) {
        // Places no size limit, so the recipe fits any dimensions.
        return true;
    }

    /**
     * Returns the output item stack.
     */
    @Override
    @NotNull
    public ItemStack getResultItem(@NotNull RegistryAccess pRegistryAccess) {
        return this.output.copy();
    }

    @NotNull
    public ResourceLocation getId() {
        return this.id;
    }

    @Override
    @NotNull
    public NonNullList<Ingredient> getIngredients() {
        // A new single-entry list is built on every call, so callers cannot change the recipe's
        // ingredient through it.
        NonNullList<Ingredient> ingredients = NonNullList.create();
        ingredients.add(this.input);
        return ingredients;
    }

    /**
     * Base serializer for processing recipes.
     */
    public abstract static class Serializer<T extends BaseProcessingRecipe> implements RecipeSerializer<T> {

        /**
         * Creates a new recipe instance.
         */
        protected abstract T createRecipe(ResourceLocation id, Ingredient input, ItemStack output, int baseTime);

        @Override
        @NotNull
        public T fromNetwork(@NotNull ResourceLocation pRecipeId, @NotNull FriendlyByteBuf pBuffer) {
            // The read order (ingredient, stack, then a fixed 4-byte int) must mirror toNetwork
            // exactly. Any change to one side must be made on the other, or every later field is
            // misread.
            Ingredient ingredient = Ingredient.fromNetwork(pBuffer);
            ItemStack result = pBuffer.readItem();
            int baseTime = pBuffer.readInt();
            return createRecipe(pRecipeId, ingredient, result, baseTime);
        }

        @Override
        public void toNetwork(@NotNull FriendlyByteBuf pBuffer, @NotNull T pRecipe) {
            pRecipe.input.toNetwork(pBuffer);
            pBuffer.writeItem(pRecipe.output);
            pBuffer.writeInt(pRecipe.baseTime);
        }
    }
}
