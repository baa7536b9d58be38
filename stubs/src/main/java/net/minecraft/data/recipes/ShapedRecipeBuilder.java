// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import com.google.gson.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ShapedRecipeBuilder extends CraftingRecipeBuilder<ShapedRecipeBuilder> {
  private final JsonObject key = new JsonObject();
  private final JsonArray pattern = new JsonArray();

  private ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
    super("minecraft:crafting_shaped", bookCategory(category), result, count);
    json.add("key", key);
    json.add("pattern", pattern);
  }

  public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) {
    return new ShapedRecipeBuilder(category, result, 1);
  }

  public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result, int count) {
    return new ShapedRecipeBuilder(category, result, count);
  }

  /**
   * A repeated symbol overwrites silently; Minecraft throws.
   */
  public ShapedRecipeBuilder define(Character symbol, TagKey<Item> tag) {
    key.add(symbol.toString(), RecipeBuilder.ingredientJson(tag));
    return this;
  }

  public ShapedRecipeBuilder define(Character symbol, ItemLike item) {
    key.add(symbol.toString(), RecipeBuilder.ingredientJson(item));
    return this;
  }

  /**
   * Row widths go unchecked; Minecraft throws on unequal rows.
   */
  public ShapedRecipeBuilder pattern(String row) {
    pattern.add(row);
    return this;
  }
}
