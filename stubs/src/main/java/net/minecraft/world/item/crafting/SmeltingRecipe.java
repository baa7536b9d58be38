// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

// Matches the stack in slot 0 of its input.
public class SmeltingRecipe implements Recipe<SimpleContainer> {
  /**
   * Unlike Minecraft's cooking recipes, no group, category or experience is kept here.
   */
  private final ResourceLocation id;
  private final Ingredient ingredient;
  private final ItemStack result;
  private final int cookingTime;

  public SmeltingRecipe(ResourceLocation id, Ingredient ingredient, ItemStack result, int cookingTime) {
    this.id = id;
    this.ingredient = ingredient;
    this.result = result;
    this.cookingTime = cookingTime;
  }

  @Override
  public boolean matches(SimpleContainer input, Level level) {
    return ingredient.test(input.getItem(0));
  }

  @Override
  public ItemStack assemble(SimpleContainer input, RegistryAccess registryAccess) {
    return result.copy();
  }

  @Override
  public boolean canCraftInDimensions(int width, int height) {
    return true;
  }

  @Override
  public NonNullList<Ingredient> getIngredients() {
    return NonNullList.of(Ingredient.EMPTY, ingredient);
  }

  @Override
  public ItemStack getResultItem(RegistryAccess registryAccess) {
    return result;
  }

  @Override
  public ResourceLocation getId() {
    return id;
  }

  @Override
  public RecipeSerializer<?> getSerializer() {
    return RecipeSerializer.SMELTING_RECIPE;
  }

  @Override
  public RecipeType<?> getType() {
    return RecipeType.SMELTING;
  }

  public int getCookingTime() {
    return cookingTime;
  }

  // "cookingtime" is 200 when absent.
  public static class Serializer implements RecipeSerializer<SmeltingRecipe> {
    @Override
    public SmeltingRecipe fromJson(ResourceLocation id, JsonObject json) {
      return new SmeltingRecipe(id, Ingredient.fromJson(json.get("ingredient"), false),
          ShapedRecipe.itemStackFromJson(GsonHelper.getAsJsonObject(json, "result")), GsonHelper.getAsInt(json, "cookingtime", 200));
    }

    @Override
    public SmeltingRecipe fromNetwork(ResourceLocation id, FriendlyByteBuf buf) {
      return new SmeltingRecipe(id, Ingredient.fromNetwork(buf), buf.readItem(), buf.readVarInt());
    }

    @Override
    public void toNetwork(FriendlyByteBuf buf, SmeltingRecipe recipe) {
      // Minecraft also sends group, category and experience; this stub sends only the ingredient,
      // result and cooking time.
      recipe.ingredient.toNetwork(buf);
      buf.writeItem(recipe.result);
      buf.writeVarInt(recipe.cookingTime);
    }
  }
}
