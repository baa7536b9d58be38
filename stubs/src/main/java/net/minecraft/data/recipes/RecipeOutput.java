// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;

public interface RecipeOutput {
  void accept(ResourceLocation id, JsonObject recipe);

  /**
   * Drops the advancement Minecraft would write.
   */
  default void accept(ResourceLocation id, Recipe<?> recipe, JsonObject advancement) {
    accept(id, RecipeBuilder.recipeJson(recipe));
  }
}
