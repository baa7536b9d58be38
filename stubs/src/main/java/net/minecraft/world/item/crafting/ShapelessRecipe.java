// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

// Group and category are accepted but not kept; nothing reads them.
public class ShapelessRecipe implements Recipe<SimpleContainer> {
  private final ResourceLocation id;
  private final ItemStack result;
  private final NonNullList<Ingredient> ingredients;

  public ShapelessRecipe(ResourceLocation id, String group, CraftingBookCategory category, ItemStack result, NonNullList<Ingredient> ingredients) {
    this.id = id;
    this.result = result;
    this.ingredients = ingredients;
  }

  // The non-empty stacks must match the ingredients one to one, in any order.
  @Override
  public boolean matches(SimpleContainer input, Level level) {
    List<ItemStack> stacks = new ArrayList<>();
    for (int i = 0; i < input.getContainerSize(); i++) {
      if (!input.getItem(i).isEmpty()) {
        stacks.add(input.getItem(i));
      }
    }
    return stacks.size() == ingredients.size() && assign(0, stacks, new boolean[stacks.size()]);
  }

  private boolean assign(int index, List<ItemStack> stacks, boolean[] used) {
    if (index == ingredients.size()) {
      return true;
    }
    for (int i = 0; i < stacks.size(); i++) {
      if (!used[i] && ingredients.get(index).test(stacks.get(i))) {
        used[i] = true;
        if (assign(index + 1, stacks, used)) {
          return true;
        }
        used[i] = false;
      }
    }
    return false;
  }

  @Override
  public ItemStack assemble(SimpleContainer input, RegistryAccess registryAccess) {
    return result.copy();
  }

  @Override
  public boolean canCraftInDimensions(int width, int height) {
    return width * height >= ingredients.size();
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
  public NonNullList<Ingredient> getIngredients() {
    return ingredients;
  }

  @Override
  public RecipeSerializer<?> getSerializer() {
    return RecipeSerializer.SHAPELESS_RECIPE;
  }

  @Override
  public RecipeType<?> getType() {
    return RecipeType.CRAFTING;
  }

  public static class Serializer implements RecipeSerializer<ShapelessRecipe> {
    @Override
    public ShapelessRecipe fromJson(ResourceLocation id, JsonObject json) {
      NonNullList<Ingredient> ingredients = NonNullList.create();
      // Any number of ingredients is accepted here, while Minecraft rejects an empty list and more
      // than nine ingredients.
      for (JsonElement element : GsonHelper.getAsJsonArray(json, "ingredients")) {
        ingredients.add(Ingredient.fromJson(element, false));
      }
      return new ShapelessRecipe(id, "", CraftingBookCategory.MISC,
          ShapedRecipe.itemStackFromJson(GsonHelper.getAsJsonObject(json, "result")), ingredients);
    }

    @Override
    public ShapelessRecipe fromNetwork(ResourceLocation id, FriendlyByteBuf buf) {
      NonNullList<Ingredient> ingredients = NonNullList.create();
      for (int i = buf.readVarInt(); i > 0; i--) {
        ingredients.add(Ingredient.fromNetwork(buf));
      }
      return new ShapelessRecipe(id, "", CraftingBookCategory.MISC, buf.readItem(), ingredients);
    }

    @Override
    public void toNetwork(FriendlyByteBuf buf, ShapelessRecipe recipe) {
      // Minecraft also writes the group and category ahead of the ingredients; this stub writes
      // only the ingredient count, the ingredients and the result.
      buf.writeVarInt(recipe.ingredients.size());
      recipe.ingredients.forEach(i -> i.toNetwork(buf));
      buf.writeItem(recipe.result);
    }
  }
}
