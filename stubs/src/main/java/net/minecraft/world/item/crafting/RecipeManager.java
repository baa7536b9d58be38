// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import org.jetbrains.annotations.Nullable;

public class RecipeManager {
  private final Map<ResourceLocation, RecipeHolder<?>> byName = new LinkedHashMap<>();

  public static RecipeHolder<?> fromJson(ResourceLocation id, JsonObject json) {
    ResourceLocation type = ResourceLocation.parse(GsonHelper.getAsString(json, "type"));
    RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(type);
    if (serializer == null) {
      throw new JsonParseException("Invalid or unsupported recipe type '" + type + "'");
    }
    return new RecipeHolder<>(id, serializer.fromJson(id, json));
  }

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
  public <T extends Recipe<?>> Collection<RecipeHolder<T>> byType(RecipeType<T> type) {
    List<RecipeHolder<T>> list = new ArrayList<>();
    for (RecipeHolder<?> holder : byName.values()) {
      if (holder.value().getType() == type) {
        list.add((RecipeHolder<T>) holder);
      }
    }
    return list;
  }

  public <T extends Recipe<?>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
    return List.copyOf(byType(type));
  }

  @SuppressWarnings("unchecked")
  public <C, T extends Recipe<C>> List<RecipeHolder<T>> getRecipesFor(RecipeType<T> type, C input, Level level) {
    List<RecipeHolder<T>> list = new ArrayList<>();
    for (RecipeHolder<T> holder : byType(type)) {
      try {
        if (holder.value().matches(input, level)) {
          list.add(holder);
        }
      } catch (ClassCastException wrongInput) {
      }
    }
    return list;
  }

  public <C, T extends Recipe<C>> Optional<T> getRecipeFor(RecipeType<T> type, C input, Level level) {
    return getRecipesFor(type, input, level).stream().findFirst().map(RecipeHolder::value);
  }
}
