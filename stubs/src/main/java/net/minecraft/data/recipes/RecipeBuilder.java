// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import com.google.gson.*;
import java.util.function.Supplier;
import net.minecraft.advancements.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public interface RecipeBuilder {
  RecipeBuilder unlockedBy(String name, Criterion<?> criterion);

  Item getResult();

  void save(RecipeOutput output, ResourceLocation id);

  default void save(RecipeOutput output) {
    save(output, getDefaultRecipeId(getResult()));
  }

  static ResourceLocation getDefaultRecipeId(ItemLike item) {
    return BuiltInRegistries.ITEM.getKey(item.asItem());
  }

  static JsonElement ingredientJson(Object input) {
    if (input instanceof Supplier<?> supplier && !(input instanceof ItemLike)) {
      input = supplier.get();
    }
    JsonObject json = new JsonObject();
    if (input instanceof ItemLike item) {
      json.addProperty("item", getDefaultRecipeId(item).toString());
    } else if (input instanceof TagKey<?> tag) {
      json.addProperty("tag", tag.location().toString());
    } else {
      JsonArray values = new JsonArray();
      for (Ingredient.Value value : ((Ingredient) input).getValues()) {
        values.add(ingredientJson(value instanceof Ingredient.TagValue tag ? tag.tag() : ((Ingredient.ItemValue) value).item().getItem()));
      }
      return values.size() == 1 ? values.get(0) : values;
    }
    return json;
  }

  static JsonObject recipeJson(Recipe<?> recipe) {
    JsonObject json = new JsonObject();
    json.addProperty("type", BuiltInRegistries.RECIPE_SERIALIZER.getKey(recipe.getSerializer()).toString());
    JsonArray ingredients = new JsonArray();
    recipe.getIngredients().forEach(i -> ingredients.add(ingredientJson(i)));
    json.add("ingredients", ingredients);
    ItemStack result = recipe.getResultItem(RegistryAccess.fromRegistryOfRegistries(BuiltInRegistries.REGISTRY));
    json.add("result", resultJson(result.getItem(), result.getCount()));
    return json;
  }

  static JsonObject resultJson(ItemLike item, int count) {
    JsonObject json = new JsonObject();
    json.addProperty("count", count);
    json.addProperty("id", getDefaultRecipeId(item).toString());
    return json;
  }
}
