// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.datagen.builder;

import com.google.gson.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.recipes.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.*;

public abstract class CookeryRecipeBuilder<T extends CookeryRecipeBuilder<T>> {
  private final JsonObject json = new JsonObject();
  private final JsonArray inputs = new JsonArray();

  T type(String name) {
    return set("type", "kaleidoscope_cookery:" + name);
  }

  @SuppressWarnings("unchecked")
  private T set(String key, Object value) {
    if (value instanceof Number n) {
      json.addProperty(key, n);
    } else if (value instanceof Boolean b) {
      json.addProperty(key, b);
    } else if (value instanceof JsonElement element) {
      json.add(key, element);
    } else if (value instanceof ItemLike item) {
      json.add(key, RecipeBuilder.ingredientJson(item));
    } else {
      json.addProperty(key, value.toString());
    }
    return (T) this;
  }

  @SuppressWarnings("unchecked")
  public T addInput(Object... ingredients) {
    for (Object ingredient : ingredients) {
      inputs.add(RecipeBuilder.ingredientJson(ingredient));
    }
    return (T) this;
  }

  public T setIngredient(ItemLike ingredient) {
    return set("ingredient", ingredient);
  }

  public T setIngredientCount(int count) {
    return set("ingredient_count", count);
  }

  public T setResult(ItemLike result) {
    return setResult(result, 1);
  }

  public T setResult(ItemLike result, int count) {
    return set("result", RecipeBuilder.resultJson(result, count));
  }

  public T setCarrier(ItemLike carrier) {
    return set("carrier", carrier);
  }

  public T setBowlCarrier() {
    return setCarrier(Items.BOWL);
  }

  public T setSoupBase(ResourceLocation soupBase) {
    return set("soup_base", soupBase);
  }

  public T setCookingTexture(ResourceLocation texture) {
    return set("cooking_texture", texture);
  }

  public T setFinishedTexture(ResourceLocation texture) {
    return set("finished_texture", texture);
  }

  public T setCookingBubbleColor(int rgb) {
    return set("cooking_bubble_color", rgb);
  }

  public T setFinishedBubbleColor(int rgb) {
    return set("finished_bubble_color", rgb);
  }

  public T setSyrup() {
    return set("syrup", true);
  }

  public T setTeaFluid(Fluid fluid) {
    return set("fluid", BuiltInRegistries.FLUID.getKey(fluid));
  }

  public T setTime(int ticks) {
    return set("time", ticks);
  }

  public T setCutCount(int cutCount) {
    return set("cut_count", cutCount);
  }

  public T setModelId(ResourceLocation modelId) {
    return set("model_id", modelId);
  }

  public void save(RecipeOutput output, ResourceLocation id) {
    JsonObject recipe = json.deepCopy();
    if (!inputs.isEmpty()) {
      recipe.add("ingredients", inputs.deepCopy());
    }
    output.accept(id, recipe);
  }
}
