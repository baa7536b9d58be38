// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public interface RecipeType<T extends Recipe<?>> {
  /**
   * Typed for any recipe here, whereas Minecraft types this one for crafting recipes only.
   */
  RecipeType<Recipe<?>> CRAFTING = register("crafting");
  RecipeType<SmeltingRecipe> SMELTING = register("smelting");

  private static <T extends Recipe<?>> RecipeType<T> register(String name) {
    return Registry.register(BuiltInRegistries.RECIPE_TYPE, ResourceLocation.withDefaultNamespace(name), simple(ResourceLocation.withDefaultNamespace(name)));
  }

  static <T extends Recipe<?>> RecipeType<T> simple(ResourceLocation id) {
    return new RecipeType<>() {
      @Override
      public String toString() {
        return id.toString();
      }
    };
  }
}
