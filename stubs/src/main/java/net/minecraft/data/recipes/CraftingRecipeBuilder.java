// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import com.google.gson.*;
import net.minecraft.advancements.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class CraftingRecipeBuilder<T extends CraftingRecipeBuilder<T>> implements RecipeBuilder {
  protected final JsonObject json = new JsonObject();
  protected final Item result;
  protected final int count;

  protected CraftingRecipeBuilder(String type, String category, ItemLike result, int count) {
    json.addProperty("type", type);
    json.addProperty("category", category);
    this.result = result.asItem();
    this.count = count;
  }

  protected static String bookCategory(RecipeCategory category) {
    return switch (category) {
      case BUILDING_BLOCKS -> "building";
      case TOOLS, COMBAT -> "equipment";
      case REDSTONE -> "redstone";
      default -> "misc";
    };
  }

  /**
   * Drops the criterion; Minecraft keeps it for the advancement and throws on save if none was
   * given.
   */
  @Override
  @SuppressWarnings("unchecked")
  public T unlockedBy(String name, Criterion<?> criterion) {
    return (T) this;
  }

  @Override
  public Item getResult() {
    return result;
  }

  @Override
  public void save(RecipeOutput output, ResourceLocation id) {
    JsonObject recipe = json.deepCopy();
    recipe.add("result", RecipeBuilder.resultJson(result, count));
    output.accept(id, recipe);
  }
}
