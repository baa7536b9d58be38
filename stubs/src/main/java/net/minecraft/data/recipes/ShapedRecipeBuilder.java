// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ShapedRecipeBuilder extends CraftingRecipeBuilder<ShapedRecipeBuilder> {
  private final List<String> rows = new ArrayList<>();
  private final JsonObject key = new JsonObject();

  private ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
    super(category, result, count);
  }

  public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) {
    return new ShapedRecipeBuilder(category, result, 1);
  }

  public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result, int count) {
    return new ShapedRecipeBuilder(category, result, count);
  }

  public ShapedRecipeBuilder define(Character symbol, TagKey<Item> tag) {
    key.add(symbol.toString(), RecipeBuilder.ingredientJson(tag));
    return this;
  }

  public ShapedRecipeBuilder define(Character symbol, ItemLike item) {
    key.add(symbol.toString(), RecipeBuilder.ingredientJson(item));
    return this;
  }

  public ShapedRecipeBuilder pattern(String row) {
    rows.add(row);
    return this;
  }

  @Override
  protected JsonObject toJson(ResourceLocation id) {
    JsonArray pattern = new JsonArray();
    for (String row : rows) {
      row.chars().filter(c -> c != ' ' && !key.has(Character.toString(c))).findAny().ifPresent(c -> {
        throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + (char) c + "'");
      });
      pattern.add(row);
    }
    JsonObject json = new JsonObject();
    json.addProperty("type", "minecraft:crafting_shaped");
    json.addProperty("category", bookCategory());
    json.add("key", key);
    json.add("pattern", pattern);
    return json;
  }
}
