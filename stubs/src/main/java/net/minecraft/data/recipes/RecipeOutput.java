// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;
import org.jetbrains.annotations.Nullable;

public interface RecipeOutput {
  void accept(ResourceLocation id, JsonObject recipe, @Nullable ResourceLocation advancementId, @Nullable JsonObject advancement);

  default void accept(ResourceLocation id, Recipe<?> recipe, @Nullable JsonObject advancement) {
    accept(id, RecipeBuilder.recipeJson(recipe), null, null);
  }
}
