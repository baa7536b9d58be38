// Stand-in for JEI, written from the mod's calls.
package mezz.jei.library.load;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.*;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.*;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

import java.util.*;

public class PluginLoader implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration,
        IJeiHelpers, IGuiHelper {
    public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> stacks) {
    }

    public record Blank(int getWidth, int getHeight) implements IDrawable {
    }

    public record Info(List<?> ingredients, List<Component> lines) {
    }

    public final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();
    public final List<Info> infos = new ArrayList<>();

    public static PluginLoader load(IModPlugin... plugins) {
        PluginLoader loader = new PluginLoader();
        for (IModPlugin plugin : plugins) {
            plugin.registerCategories(loader);
        }
        for (IModPlugin plugin : plugins) {
            plugin.registerRecipes(loader);
        }
        for (IModPlugin plugin : plugins) {
            plugin.registerRecipeCatalysts(loader);
        }
        return loader;
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... added) {
        for (IRecipeCategory<?> category : added) {
            if (categories.putIfAbsent(category.getRecipeType(), category) != null) {
                throw new IllegalArgumentException("Duplicate category " + category.getRecipeType().uid());
            }
        }
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public <T> void addRecipes(RecipeType<T> recipeType, List<T> added) {
        requireCategory(recipeType);
        recipes.computeIfAbsent(recipeType, t -> new ArrayList<>()).addAll(added);
    }

    @Override
    public <T> void addIngredientInfo(List<T> ingredients, IIngredientType<T> ingredientType, Component... descriptions) {
        infos.add(new Info(List.copyOf(ingredients), List.of(descriptions)));
    }

    @Override
    public void addRecipeCatalyst(ItemStack catalyst, RecipeType<?>... recipeTypes) {
        for (RecipeType<?> type : recipeTypes) {
            requireCategory(type);
            catalysts.computeIfAbsent(type, t -> new ArrayList<>()).add(catalyst);
        }
    }

    private void requireCategory(RecipeType<?> type) {
        if (!categories.containsKey(type)) {
            throw new IllegalStateException("No category registered for " + type.uid());
        }
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return this;
    }

    @Override
    public IDrawable createDrawableItemStack(ItemStack stack) {
        return createBlankDrawable(16, 16);
    }

    @Override
    public IDrawable createBlankDrawable(int width, int height) {
        return new Blank(width, height);
    }

    @SuppressWarnings("unchecked")
    public <T> List<Slot> layout(RecipeType<T> type, T recipe) {
        List<Slot> slots = new ArrayList<>();
        IRecipeLayoutBuilder builder = (role, x, y) -> {
            List<ItemStack> stacks = new ArrayList<>();
            slots.add(new Slot(role, x, y, stacks));
            return new IRecipeSlotBuilder() {
                @Override
                public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
                    stacks.addAll(Arrays.asList(ingredient.getItems()));
                    return this;
                }

                @Override
                public IRecipeSlotBuilder addItemStack(ItemStack stack) {
                    stacks.add(stack);
                    return this;
                }

                @Override
                public IRecipeSlotBuilder addItemStacks(List<ItemStack> added) {
                    stacks.addAll(added);
                    return this;
                }
            };
        };
        ((IRecipeCategory<T>) categories.get(type)).setRecipe(builder, recipe, IFocusGroup.EMPTY);
        return slots;
    }
}
