// Stand-in for JEI.
package mezz.jei.api.recipe;

import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;

public record RecipeType<T>(ResourceLocation uid, Class<? extends T> recipeClass) {
  public static <T> RecipeType<T> create(String namespace, String path, Class<? extends T> recipeClass) {
    return new RecipeType<>(ResourceLocation.fromNamespaceAndPath(namespace, path), recipeClass);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static <R extends Recipe<?>> RecipeType<RecipeHolder<R>> createRecipeHolderType(ResourceLocation uid) {
    return new RecipeType<>(uid, (Class) RecipeHolder.class);
  }
}
