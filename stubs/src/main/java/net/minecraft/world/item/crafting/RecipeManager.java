// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public class RecipeManager {
  private final Map<ResourceLocation, RecipeHolder<?>> byName = new LinkedHashMap<>();

  /**
   * Minecraft fills this manager from data and has no such method; here a recipe with an id
   * already present replaces the old one.
   */
  public void add(RecipeHolder<?> recipe) {
    byName.put(recipe.id(), recipe);
  }

  public Optional<RecipeHolder<?>> byKey(ResourceLocation id) {
    return Optional.ofNullable(byName.get(id));
  }

  public Collection<RecipeHolder<?>> getRecipes() {
    return byName.values();
  }

  @SuppressWarnings("unchecked")
  public <T extends Recipe<?>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
    List<RecipeHolder<T>> list = new ArrayList<>();
    for (RecipeHolder<?> holder : byName.values()) {
      if (holder.value().getType() == type) {
        list.add((RecipeHolder<T>) holder);
      }
    }
    return list;
  }

  // A recipe whose input type differs from the given one does not match.
  public <C, T extends Recipe<C>> Optional<T> getRecipeFor(RecipeType<T> type, C input, Level level) {
    for (RecipeHolder<T> holder : getAllRecipesFor(type)) {
      try {
        if (holder.value().matches(input, level)) {
          return Optional.of(holder.value());
        }
      } catch (ClassCastException wrongInput) {
      }
    }
    return Optional.empty();
  }
}
