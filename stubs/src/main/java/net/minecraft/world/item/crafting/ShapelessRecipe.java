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

public class ShapelessRecipe implements Recipe<SimpleContainer> {
  private final ResourceLocation id;
  private final String group;
  private final CraftingBookCategory category;
  private final ItemStack result;
  private final NonNullList<Ingredient> ingredients;

  public ShapelessRecipe(ResourceLocation id, String group, CraftingBookCategory category, ItemStack result, NonNullList<Ingredient> ingredients) {
    this.id = id;
    this.group = group;
    this.category = category;
    this.result = result;
    this.ingredients = ingredients;
  }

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
  public String getGroup() {
    return group;
  }

  public CraftingBookCategory category() {
    return category;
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
      for (JsonElement element : GsonHelper.getAsJsonArray(json, "ingredients")) {
        Ingredient ingredient = Ingredient.fromJson(element, false);
        if (!ingredient.isEmpty()) {
          ingredients.add(ingredient);
        }
      }
      if (ingredients.isEmpty() || ingredients.size() > 9) {
        throw new JsonParseException("Wrong number of ingredients for shapeless recipe");
      }
      return new ShapelessRecipe(id, GsonHelper.getAsString(json, "group", ""),
          CraftingBookCategory.byName(GsonHelper.getAsString(json, "category", "misc")),
          ShapedRecipe.itemStackFromJson(GsonHelper.getAsJsonObject(json, "result")), ingredients);
    }

    @Override
    public ShapelessRecipe fromNetwork(ResourceLocation id, FriendlyByteBuf buf) {
      int size = buf.readVarInt();
      NonNullList<Ingredient> ingredients = NonNullList.withSize(size, Ingredient.EMPTY);
      for (int i = 0; i < size; i++) {
        ingredients.set(i, Ingredient.fromNetwork(buf));
      }
      return new ShapelessRecipe(id, "", CraftingBookCategory.MISC, buf.readItem(), ingredients);
    }

    @Override
    public void toNetwork(FriendlyByteBuf buf, ShapelessRecipe recipe) {
      buf.writeVarInt(recipe.ingredients.size());
      recipe.ingredients.forEach(i -> i.toNetwork(buf));
      buf.writeItem(recipe.result);
    }
  }
}
