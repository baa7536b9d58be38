// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public class SimpleCookingRecipeBuilder extends CraftingRecipeBuilder<SimpleCookingRecipeBuilder> {
  private SimpleCookingRecipeBuilder(String type, Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int time) {
    // Book category follows the given RecipeCategory; Minecraft derives it from the result for
    // smelting and uses food for smoking and campfire.
    super(type, category == RecipeCategory.FOOD ? "food" : category == RecipeCategory.BUILDING_BLOCKS ? "blocks" : "misc", result, 1);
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
}
