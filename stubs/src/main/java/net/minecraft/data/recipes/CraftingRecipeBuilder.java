// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import com.google.gson.*;
import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.advancements.critereon.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class CraftingRecipeBuilder<T extends CraftingRecipeBuilder<T>> implements RecipeBuilder {
  protected final RecipeCategory category;
  protected final Item result;
  protected final int count;
  private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();

  protected CraftingRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
    this.category = category;
    this.result = result.asItem();
    this.count = count;
  }

  protected abstract JsonObject toJson(ResourceLocation id);

  protected String bookCategory() {
    return switch (category) {
      case BUILDING_BLOCKS -> "building";
      case TOOLS, COMBAT -> "equipment";
      case REDSTONE -> "redstone";
      default -> "misc";
    };
  }

  @Override
  @SuppressWarnings("unchecked")
  public T unlockedBy(String name, Criterion<?> criterion) {
    criteria.put(name, criterion);
    return (T) this;
  }

  @Override
  public Item getResult() {
    return result;
  }

  @Override
  public void save(RecipeOutput output, ResourceLocation id) {
    if (criteria.isEmpty()) {
      throw new IllegalStateException("No way of obtaining recipe " + id);
    }
    JsonObject recipe = toJson(id);
    recipe.add("result", RecipeBuilder.resultJson(result, count));
    JsonObject all = new JsonObject();
    JsonObject unlocked = new JsonObject();
    unlocked.addProperty("trigger", "minecraft:recipe_unlocked");
    unlocked.add("conditions", new JsonObject());
    unlocked.getAsJsonObject("conditions").addProperty("recipe", id.toString());
    all.add("has_the_recipe", unlocked);
    JsonArray anyOf = new JsonArray();
    anyOf.add("has_the_recipe");
    criteria.forEach((name, criterion) -> {
      all.add(name, ((InventoryChangeTrigger.TriggerInstance) criterion.triggerInstance()).toJson());
      anyOf.add(name);
    });
    JsonObject advancement = new JsonObject();
    advancement.addProperty("parent", "minecraft:recipes/root");
    advancement.add("criteria", all);
    advancement.add("requirements", new JsonArray());
    advancement.getAsJsonArray("requirements").add(anyOf);
    advancement.add("rewards", new JsonObject());
    advancement.getAsJsonObject("rewards").add("recipes", new JsonArray());
    advancement.getAsJsonObject("rewards").getAsJsonArray("recipes").add(id.toString());
    output.accept(id, recipe, ResourceLocation.fromNamespaceAndPath(id.getNamespace(),
        "recipes/" + category.getFolderName() + "/" + id.getPath()), advancement);
  }
}
