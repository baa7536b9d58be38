// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

/** The loaded recipes by id, looked up by type and by input. */
public class RecipeManager {
    private final Map<ResourceLocation, RecipeHolder<?>> byName = new LinkedHashMap<>();

    /** Reads one recipe file through the serializer its "type" names. */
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

    public void replaceRecipes(Iterable<RecipeHolder<?>> recipes) {
        byName.clear();
        recipes.forEach(this::add);
    }

    public Optional<RecipeHolder<?>> byKey(ResourceLocation id) {
        return Optional.ofNullable(byName.get(id));
    }

    public Collection<RecipeHolder<?>> getRecipes() {
        return byName.values();
    }

    public Stream<ResourceLocation> getRecipeIds() {
        return byName.keySet().stream();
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

    /** Recipes of the type whose matches accepts the input (a recipe of another input type is skipped). */
    @SuppressWarnings("unchecked")
    public <C, T extends Recipe<C>> List<RecipeHolder<T>> getRecipesFor(RecipeType<T> type, C input, Level level) {
        List<RecipeHolder<T>> list = new ArrayList<>();
        for (RecipeHolder<T> holder : byType(type)) {
            try {
                if (holder.value().matches(input, level)) {
                    list.add(holder);
                }
            } catch (ClassCastException wrongInput) {
                // the recipe reads another kind of input
            }
        }
        return list;
    }

    /** The first matching recipe, as the older-version callers take it. */
    public <C, T extends Recipe<C>> Optional<T> getRecipeFor(RecipeType<T> type, C input, Level level) {
        return getRecipesFor(type, input, level).stream().findFirst().map(RecipeHolder::value);
    }

    /** The first matching recipe, trying the last one used first. */
    public <C, T extends Recipe<C>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, C input, Level level, @Nullable RecipeHolder<T> last) {
        if (last != null && last.value().getType() == type) {
            try {
                if (last.value().matches(input, level)) {
                    return Optional.of(last);
                }
            } catch (ClassCastException wrongInput) {
                // fall through to the full search
            }
        }
        return getRecipesFor(type, input, level).stream().findFirst();
    }
}
