// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import com.google.gson.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public class ShapelessRecipeBuilder extends CraftingRecipeBuilder<ShapelessRecipeBuilder> {
  private final JsonArray ingredients = new JsonArray();

  private ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
    super("minecraft:crafting_shapeless", bookCategory(category), result, count);
    json.add("ingredients", ingredients);
  }

  public static ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result) {
    return new ShapelessRecipeBuilder(category, result, 1);
  }

  public static ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result, int count) {
    return new ShapelessRecipeBuilder(category, result, count);
  }

  public ShapelessRecipeBuilder requires(TagKey<Item> tag) {
    ingredients.add(RecipeBuilder.ingredientJson(tag));
    return this;
  }

  public ShapelessRecipeBuilder requires(Ingredient ingredient) {
    ingredients.add(RecipeBuilder.ingredientJson(ingredient));
    return this;
  }

  public ShapelessRecipeBuilder requires(ItemLike item) {
    return requires(item, 1);
  }

  public ShapelessRecipeBuilder requires(ItemLike item, int quantity) {
    for (int i = 0; i < quantity; i++) {
      ingredients.add(RecipeBuilder.ingredientJson(item));
    }
    return this;
  }
}
