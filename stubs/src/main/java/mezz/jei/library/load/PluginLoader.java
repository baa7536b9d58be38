// Stand-in for JEI.
package mezz.jei.library.load;

import java.util.*;
import mezz.jei.api.*;
import mezz.jei.api.gui.builder.*;
import mezz.jei.api.gui.drawable.*;
import mezz.jei.api.helpers.*;
import mezz.jei.api.ingredients.*;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.category.*;
import mezz.jei.api.registration.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.Ingredient;

// Runs the @JeiPlugin classes among the given ones and keeps what they register.
public class PluginLoader implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IJeiHelpers, IGuiHelper {
  public final Map<RecipeType<?>, IRecipeCategory<?>> categories = new HashMap<>();
  public final Map<RecipeType<?>, List<Object>> recipes = new HashMap<>();
  public final Map<RecipeType<?>, List<ItemStack>> catalysts = new HashMap<>();
  public final Map<Object, List<Component>> info = new HashMap<>();

  public PluginLoader(Collection<Class<?>> classes) throws ReflectiveOperationException {
    List<IModPlugin> plugins = new ArrayList<>();
    for (Class<?> type : classes) {
      if (type.isAnnotationPresent(JeiPlugin.class)) {
        plugins.add((IModPlugin) type.getConstructor().newInstance());
      }
    }
    plugins.forEach(p -> p.registerCategories(this));
    plugins.forEach(p -> p.registerRecipes(this));
    plugins.forEach(p -> p.registerRecipeCatalysts(this));
  }

  public void addRecipeCategories(IRecipeCategory<?>... added) {
    for (IRecipeCategory<?> category : added) {
      categories.put(category.getRecipeType(), category);
    }
  }

  public IJeiHelpers getJeiHelpers() { return this; }

  public IGuiHelper getGuiHelper() { return this; }

  /**
   * Gives a bare 16 by 16 size with nothing to draw; JEI's drawable renders the stack.
   */
  public IDrawable createDrawableItemStack(ItemStack stack) {
    return new IDrawable() {
      public int getWidth() { return 16; }

      public int getHeight() { return 16; }
    };
  }

  public <T> void addRecipes(RecipeType<T> type, List<T> added) {
    recipes.computeIfAbsent(type, t -> new ArrayList<>()).addAll(added);
  }

  public <T> void addIngredientInfo(List<T> ingredients, IIngredientType<T> type, Component... descriptions) {
    ingredients.forEach(i -> info.put(i, List.of(descriptions)));
  }

  public void addRecipeCatalyst(ItemStack catalyst, RecipeType<?>... types) {
    for (RecipeType<?> type : types) {
      catalysts.computeIfAbsent(type, t -> new ArrayList<>()).add(catalyst);
    }
  }

  @SuppressWarnings("unchecked")
  public List<Slot> layout(RecipeType<?> type, Object recipe) {
    List<Slot> slots = new ArrayList<>();
    ((IRecipeCategory<Object>) categories.get(type)).setRecipe((role, x, y) -> {
      slots.add(new Slot(role, x, y, new ArrayList<>()));
      return slots.get(slots.size() - 1);
    }, recipe, IFocusGroup.EMPTY);
    return slots;
  }

  public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> stacks) implements IRecipeSlotBuilder {
    public IRecipeSlotBuilder addIngredients(Ingredient ingredient) { return addItemStacks(List.of(ingredient.getItems())); }
    public IRecipeSlotBuilder addItemStack(ItemStack stack) { return addItemStacks(List.of(stack)); }
    public IRecipeSlotBuilder addItemStacks(List<ItemStack> added) {
      stacks.addAll(added);
      return this;
    }
  }
}
