// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public class SimpleCookingRecipeBuilder extends CraftingRecipeBuilder<SimpleCookingRecipeBuilder> {
  private final JsonObject json = new JsonObject();

  private SimpleCookingRecipeBuilder(String type, Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int time) {
    super(category, result, 1);
    json.addProperty("type", type);
    json.addProperty("category", category == RecipeCategory.FOOD ? "food" : category == RecipeCategory.BUILDING_BLOCKS ? "blocks" : "misc");
    json.add("ingredient", RecipeBuilder.ingredientJson(ingredient));
    json.addProperty("experience", experience);
    json.addProperty("cookingtime", time);
  }

  public static SimpleCookingRecipeBuilder smelting(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int time) {
    return new SimpleCookingRecipeBuilder("minecraft:smelting", ingredient, category, result, experience, time);
  }

  public static SimpleCookingRecipeBuilder smoking(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int time) {
    return new SimpleCookingRecipeBuilder("minecraft:smoking", ingredient, category, result, experience, time);
  }

  public static SimpleCookingRecipeBuilder campfireCooking(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int time) {
    return new SimpleCookingRecipeBuilder("minecraft:campfire_cooking", ingredient, category, result, experience, time);
  }

  @Override
  protected JsonObject toJson(ResourceLocation id) {
    return json.deepCopy();
  }
}
